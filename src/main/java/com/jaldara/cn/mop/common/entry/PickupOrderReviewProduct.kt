/*
 * Holds one product line of a pickup order review, filled by Gson from JSON keys and passed
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel must stay
 * in step: the three strings come first, then the sub-product list, then the condiment list, and
 * the reader takes values in exactly that order. Nested items go through the PickSubProduct and
 * OrderLineCondiment parcel methods directly, so this code writes no class name for them.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupOrderReviewProduct(
        @SerializedName("sku")
        val sku: String,

        @SerializedName("cart_product_id")
        val cartProductId: String,

        @SerializedName("price")
        val price: String,

        @SerializedName("sub_products")
        val subProducts: List<PickSubProduct>?,
        
        @SerializedName("condiment")
        val condiment: List<OrderLineCondiment>?
) : Parcelable {
    // Each list is written as a presence flag, then its size and its items
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sku)
        parcel.writeString(cartProductId)
        parcel.writeString(price)
        if (subProducts == null) {
            // A 0 flag means null and no size follows, so null subProducts with a two-item
            // condiment list writes 0, then 1, 2 and the two condiment items.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subProducts.size)
            for (product in subProducts) {
                product.writeToParcel(parcel, flags)
            }
        }
        if (condiment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(condiment.size)
            for (item in condiment) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupOrderReviewProduct> {
        override fun createFromParcel(parcel: Parcel): PickupOrderReviewProduct {
            // The !! throws if the parcel holds a null string here, which also happens if the
            // reads fall out of step with the writes.
            val sku = parcel.readString()!!
            val cartProductId = parcel.readString()!!
            val price = parcel.readString()!!
            // The flag read here pairs with the one written for subProducts, so null and an empty
            // list stay distinct: an empty list is written as 1, 0 and comes back as an empty
            // list.
            val subProducts = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // The list is created with the read size as its capacity.
                val list = ArrayList<PickSubProduct>(size)
                repeat(size) {
                    list.add(PickSubProduct.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val condiment = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrderLineCondiment>(size)
                repeat(size) {
                    list.add(OrderLineCondiment.CREATOR.createFromParcel(parcel))
                }
                list
            }
            return PickupOrderReviewProduct(sku, cartProductId, price, subProducts, condiment)
        }

        override fun newArray(size: Int): Array<PickupOrderReviewProduct?> {
            return arrayOfNulls(size)
        }
    }
}
