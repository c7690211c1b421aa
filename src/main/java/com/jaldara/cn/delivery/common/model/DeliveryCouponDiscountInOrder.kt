/*
 * Carries the discount one coupon gave in an order, read from JSON through the Gson names and
 * passed between components as a Parcelable. The writer and CREATOR must keep the same order: a
 * presence flag and value for discountAmount, then the two strings.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class DeliveryCouponDiscountInOrder(
    @SerializedName("discount_amount")
    val discountAmount: Int?,
    @SerializedName("coupon_name")
    val couponName: String?,
    @SerializedName("coupon_code")
    val couponCode: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryCouponDiscountInOrder> {
            override fun createFromParcel(parcel: Parcel) = DeliveryCouponDiscountInOrder(
                    discountAmount = if (parcel.readInt() != 0) parcel.readInt() else null,
                    couponName = parcel.readString(),
                    couponCode = parcel.readString()
            )

            override fun newArray(size: Int): Array<DeliveryCouponDiscountInOrder?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * A null discountAmount writes only the 0 flag, so the reader skips reading a value and moves
     * straight on to couponName.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (discountAmount == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(discountAmount)
        }
        out.writeString(couponName)
        out.writeString(couponCode)
    }
}
