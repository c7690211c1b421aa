/*
 * Parcelable Gson model of a retention campaign: a background image, a title and subtitle, an
 * optional nested RetentionCoupon, and campaign fields. Title, subtitle and coupon have no
 * SerializedName, so Gson uses the property names for them. In the parcel, the coupon sits between
 * subtitle and campaign id, behind an int presence flag.
 */
package com.jaldara.cn.drarovan.coupon.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class RetentionCouponModel(
        @SerializedName("background_image")
        val background: String?,
        val title: String?,
        val subtitle: String?,
        val coupon: RetentionCoupon?,
        @SerializedName("campaign_id")
        val campaignId: String?,
        @SerializedName("campaign_name")
        val campaignName: String?,
        @SerializedName("qualification_code")
        val qualificationCode: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(background)
        out.writeString(title)
        out.writeString(subtitle)
        // A 0 marks a missing coupon, and a 1 means its four strings follow, so the reader knows
        // whether to consume them.
        if (coupon == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // Writes the coupon's fields inline into this parcel instead of as a separate
            // Parcelable object.
            coupon.writeToParcel(out, flags)
        }
        out.writeString(campaignId)
        out.writeString(campaignName)
        out.writeString(qualificationCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RetentionCouponModel> = object : Parcelable.Creator<RetentionCouponModel> {
            override fun createFromParcel(parcel: Parcel): RetentionCouponModel {
                return RetentionCouponModel(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // Consumes exactly the four strings RetentionCoupon.writeToParcel
                            // wrote, which leaves the parcel at the campaign id.
                            RetentionCoupon.CREATOR.createFromParcel(parcel)
                        },
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<RetentionCouponModel?> {
                return arrayOfNulls(size)
            }
        }

    }
}
