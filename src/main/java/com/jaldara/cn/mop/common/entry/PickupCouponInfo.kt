/*
 * Holds button and count data for pickup coupons, which Gson fills from the JSON keys in each
 * SerializedName, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same constructor order, because a Parcel
 * has no field names and is read back strictly in sequence. Each nullable Int is written as a
 * presence flag: 0 for null, or 1 followed by the value, so a null survives the round trip.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupCouponInfo(
        @SerializedName("btn_available")
        val btnAvailable: Int?,
        @SerializedName("total_coupon_num")
        val totalCouponNum: Int?,
        @SerializedName("available_coupon_num")
        val availableCouponNum: Int?,
        @SerializedName("used_coupon_num")
        val usedCouponNum: Int?,
        @SerializedName("coupon_discount_amount")
        val couponDiscountAmount: Int?,
        @SerializedName("coupon_text")
        val couponText: String?
) : Parcelable {
    /**
     * True only when btnAvailable is exactly 1; null, 0 or any other number such as 2 gives false.
     */
    val isBtnAvailable: Boolean
        get() = btnAvailable != null && btnAvailable == 1
    /**
     * Returns 0 because the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Example: btnAvailable 1 and totalCouponNum null write 1, 1 and then 0. All five Int fields
     * come before couponText.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (btnAvailable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(btnAvailable)
        }
        if (totalCouponNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(totalCouponNum)
        }
        if (availableCouponNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(availableCouponNum)
        }
        if (usedCouponNum == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(usedCouponNum)
        }
        if (couponDiscountAmount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1); parcel.writeInt(couponDiscountAmount)
        }
        parcel.writeString(couponText)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.jaldara.cn.mop.common.entry.PickupCouponInfo> = object : Parcelable.Creator<com.jaldara.cn.mop.common.entry.PickupCouponInfo> {
            override fun createFromParcel(parcel: Parcel): com.jaldara.cn.mop.common.entry.PickupCouponInfo {
                // Each readInt() == 0 test consumes the flag, and a second int is read as the
                // value only when the flag is nonzero. A null field therefore takes one slot and a
                // set field takes two.
                return PickupCouponInfo(
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                        )
            }

            // Entries start as null and are filled by the caller.
            override fun newArray(size: Int): Array<com.jaldara.cn.mop.common.entry.PickupCouponInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
