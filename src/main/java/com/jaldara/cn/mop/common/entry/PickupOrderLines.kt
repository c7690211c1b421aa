/*
 * Holds one line of a pickup order, with its quantity, type, price total and product, and lets it
 * pass between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must
 * handle the fields in the same order, with the nested product written and read inline by its own
 * parcel methods.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupOrderLines(
        val qty: Int,
        val type: String?,
        val product_type: Int,
        val sum_price: String,
        val product: PickupOrderReviewProduct,
        @SerializedName("use_srkit_qty")
        val useSrkitQty: String? = null,
        @SerializedName("activity_id")
        val activityId: String? = null,
        @SerializedName("discount_amount")
        val discountAmount: String? = null,
        @SerializedName("coupon_discount_amount")
        val couponDiscountAmount: String? = null,
        @SerializedName("limited_activity_id")
        val limitedActivityId: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(qty)
        parcel.writeString(type)
        parcel.writeInt(product_type)
        parcel.writeString(sum_price)
        // The product writes straight into this parcel, so its own reader must consume exactly
        // what it wrote before the five optional strings are read.
        product.writeToParcel(parcel, flags)
        parcel.writeString(useSrkitQty)
        parcel.writeString(activityId)
        parcel.writeString(discountAmount)
        parcel.writeString(couponDiscountAmount)
        parcel.writeString(limitedActivityId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only qty, product_type, sum_price and product appear; type and the activity and discount
     * fields are left out.
     */
    override fun toString(): String {
        return "PickupOrderLines(qty=" + qty + ", product_type=" + product_type + ", sum_price=" + sum_price +
                ", product=" + product + ")"
    }

    companion object CREATOR : Parcelable.Creator<PickupOrderLines> {
        override fun createFromParcel(parcel: Parcel): PickupOrderLines {
            return PickupOrderLines(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    PickupOrderReviewProduct.CREATOR.createFromParcel(parcel),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<PickupOrderLines?> {
            return arrayOfNulls(size)
        }
    }
}
