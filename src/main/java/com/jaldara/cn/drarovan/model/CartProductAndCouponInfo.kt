/*
 * Pairs a cart product id with an optional list of coupon discounts, filled by Gson and carried
 * through Android Parcels. The write and read sides must agree on order: the id string, then a
 * null flag for the list, then its size and each element.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CartProductAndCouponInfo(
        @SerializedName("cart_product_id")
        val cartProductId: String?,
        @SerializedName("coupon_discount")
        val couponDiscount: MutableList<CouponDiscountInCart>?
) : Parcelable {
        companion object {
                @JvmField
                val CREATOR: Parcelable.Creator<CartProductAndCouponInfo> = object : Parcelable.Creator<CartProductAndCouponInfo> {
                        override fun createFromParcel(parcel: Parcel): CartProductAndCouponInfo =
                                CartProductAndCouponInfo(
                                        parcel.readString(),
                                        parcel.let {
                                                // A zero flag means the list was null when written,
                                                // so no size or elements follow.
                                                if (it.readInt() == 0) {
                                                        null
                                                } else {
                                                        val size = it.readInt()
                                                        ArrayList<CouponDiscountInCart>(size).apply {
                                                                for (i in 0 until size) {
                                                                        // Each element consumes its own fields from the same
                                                                        // parcel, so elements must be read in the order they
                                                                        // were written.
                                                                        add(CouponDiscountInCart.CREATOR.createFromParcel(it))
                                                                }
                                                        }
                                                }
                                        }
                                )

                        override fun newArray(size: Int): Array<CartProductAndCouponInfo?> = arrayOfNulls(size)
                }
        }
        override fun describeContents(): Int = 0

        override fun writeToParcel(out: Parcel, flags: Int) {
                out.writeString(cartProductId)
                couponDiscount.let {
                        if (it == null) {
                                out.writeInt(0)
                        } else {
                                out.writeInt(1)
                                // The size goes before the elements so the reader knows how many
                                // to rebuild; an empty list writes flag 1 and size 0 and comes
                                // back as an empty list, not null.
                                out.writeInt(it.size)
                                it.forEach { cart ->
                                        cart.writeToParcel(out, flags)
                                }
                        }
                }
        }
}
