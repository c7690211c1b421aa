/*
 * Holds a coupon record that Gson fills from JSON through the SerializedName keys, and lets it be
 * passed between Android components as a Parcelable. writeToParcel writes the seven nullable
 * strings in declaration order, and CREATOR reads them back in that same order. The two lists must
 * therefore change together.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MenuCouponInfo(
        @SerializedName("coupon_name")
        val couponName: String?,
        @SerializedName("coupon_code")
        val couponCode: String?,
        @SerializedName("benefit_id")
        val benefitId: String?,
        @SerializedName("unique_id")
        val uniqueId: String?,
        @SerializedName("coupon_source")
        val couponSource: String?,
        @SerializedName("expiry_date")
        val expiryDate: String?,
        @SerializedName("pospluid")
        val pospluid: String?) : Parcelable {

    /**
     * No file descriptors are held, so no special content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A parcel stores values by position, not by name; writeString accepts null, so a missing
     * field still takes its slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(couponName)
        parcel.writeString(couponCode)
        parcel.writeString(benefitId)
        parcel.writeString(uniqueId)
        parcel.writeString(couponSource)
        parcel.writeString(expiryDate)
        parcel.writeString(pospluid)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MenuCouponInfo> = object : Parcelable.Creator<MenuCouponInfo> {
            override fun createFromParcel(parcel: Parcel): MenuCouponInfo {
                // Each readString call takes the next string in write order, so adding a field
                // needs a read at the matching position or every later field shifts.
                return MenuCouponInfo(parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<MenuCouponInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
