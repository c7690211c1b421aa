/*
 * Parcelable Gson model of one retention coupon: image, benefit id, name and channel, all nullable
 * strings. A Parcel stores no field names, so writeToParcel and CREATOR must handle the four
 * strings in the same order.
 */
package com.jaldara.cn.drarovan.coupon.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RetentionCoupon(
        @SerializedName("image") val image: String?,
        @SerializedName("benefit_id") val benefitId: String?,
        @SerializedName("coupon_name") val couponName: String?,
        @SerializedName("channel") val channel: String?
) : Parcelable {
    /**
     * No file descriptors are held, so the content-description bitmask is zero.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order (image, benefit id, name, channel) is also relied on by RetentionCouponModel,
     * which writes a coupon inline into its own parcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(benefitId)
        out.writeString(couponName)
        out.writeString(channel)
    }

    companion object {
        @JvmField

        val CREATOR: Parcelable.Creator<RetentionCoupon> = object : Parcelable.Creator<RetentionCoupon> {
            override fun createFromParcel(parcel: Parcel): RetentionCoupon {
                // Reads the strings in the order writeToParcel wrote them; reordering either side
                // silently swaps fields, because all four are strings.
                return RetentionCoupon(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<RetentionCoupon?> {
                return arrayOfNulls(size)
            }
        }

    }
}
