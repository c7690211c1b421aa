/*
 * Describes one cart line with its discount amount, condiments and sub-products, mapped from JSON
 * by Gson and flattened into a Parcel. The parcel holds the two strings, then for each list a
 * presence flag, a count and the entries written one after another by their own writeToParcel.
 * createFromParcel reads that sequence in the same order, so adding or reordering a field means
 * changing both sides together.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderLineProduct(@SerializedName("cart_product_id") val cartProductId: String?,
                            @SerializedName("activity_product_discount_amount") val activityProductDiscountAmount:String?,
                            @SerializedName("condiment")val condiment: List<OrderLineCondiment>?,
                            @SerializedName("sub_products")val subProducts: List<OrderLineSubProduct>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.cartProductId)
        out.writeString(this.activityProductDiscountAmount)
        // The flag keeps null and empty apart: null writes just 0, while an empty list writes 1
        // and then a size of 0.
        if(this.condiment==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.condiment.size)
            for (condiment in this.condiment) {
                // Entries carry no header of their own, which is why the reader calls
                // OrderLineCondiment.CREATOR directly for each one.
                condiment.writeToParcel(out, flags)
            }
        }
        if(this.subProducts==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.subProducts.size)
            for (subProduct in this.subProducts) {
                subProduct.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<OrderLineProduct> {
            override fun newArray(size: Int): Array<OrderLineProduct?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OrderLineProduct {
                val cartProductId = parcel.readString()

                val activityProductDiscountAmount = parcel.readString()

                // A flag of 0 means nothing else was written for this list, so reading moves
                // straight on to the sub-product flag.
                val condiment = if(parcel.readInt()==0) null
                else {
                    val __length = parcel.readInt()
                    val __list = ArrayList<OrderLineCondiment>(__length)
                    // With a length of 0 the range 0..-1 is empty, so the loop adds nothing and an
                    // empty list comes back instead of null.
                    for(i in 0..__length-1) {
                        __list.add(OrderLineCondiment.CREATOR.createFromParcel(parcel))
                    }
                    __list
                }

                val subProducts = if(parcel.readInt()==0) null
                else {
                    val __length = parcel.readInt()
                    val __list = ArrayList<OrderLineSubProduct>( __length)
                    for(i in 0..__length-1) {
                        __list.add(OrderLineSubProduct.CREATOR.createFromParcel(parcel))
                    }
                    __list
                }

                return OrderLineProduct(cartProductId, activityProductDiscountAmount,condiment, subProducts)
            }
        }
    }
}
