/*
 * Holds one product line of a pickup response, which Gson fills through the serialized names and
 * which can travel between Android components as a Parcelable. writeToParcel lays out four
 * strings, then each list as a presence flag, a count and its elements. CREATOR.createFromParcel
 * reads that layout back in the same order and hands each list element to its own type's CREATOR.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupProductResponse(@SerializedName("cart_product_id")
                                 val cartProductId: String?,
                                 @SerializedName("price")
                                 val price: String?,
                                 @SerializedName("sku")
                                 val sku: String?,
                                 @SerializedName("activity_product_discount_amount")
                                 val activityProductDiscountAmount: String?,
                                 @SerializedName("condiment")
                                 val condiment: List<OrderLineCondiment>?, // 加料
                                 @SerializedName("sub_products")
                                 val subProducts: List<PickupSubProductResponse>?) : Parcelable {
    /**
     * Returns 0 because nothing written here is a file descriptor or other special object.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, p1: Int) {
        out.apply {
            writeString(cartProductId)
            writeString(price)
            writeString(sku)
            writeString(activityProductDiscountAmount)
            // Each list is written as a flag (1 present, 0 null), then its size, then its
            // elements, so null and empty stay distinct: an empty list writes 1 then 0, while a
            // null list writes only 0.
            if (condiment == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(condiment.size);
                for (item in condiment) {
                    // Each condiment writes its own fields, so this must stay matched with
                    // OrderLineCondiment.CREATOR, or every value read after it shifts.
                    item.writeToParcel(out, p1)
                }
            }
            if (subProducts == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(subProducts.size)
                for (item in subProducts) {
                    item.writeToParcel(out, p1)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PickupProductResponse> {
            override fun createFromParcel(parcel: Parcel): PickupProductResponse {
                val cartProductId: String? = parcel.readString()
                val price: String? = parcel.readString()
                val sku: String? = parcel.readString()
                val activityProductDiscountAmount: String? = parcel.readString()
                val condiment: List<OrderLineCondiment>? =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            // The count sizes the ArrayList and bounds the loop; a count of 0
                            // yields an empty, non-null list.
                            val len: Int = parcel.readInt()
                            ArrayList<OrderLineCondiment>(len).apply {
                                for (i in 0 until len) {
                                    add(OrderLineCondiment.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                val subProducts: List<PickupSubProductResponse>? =
                        if (parcel.readInt() == 0) {
                            null
                        } else {
                            val len: Int = parcel.readInt()
                            ArrayList<PickupSubProductResponse>(len).apply {
                                for (i in 0 until len) {
                                    add(PickupSubProductResponse.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                return PickupProductResponse(cartProductId, price, sku, activityProductDiscountAmount, condiment,
                        subProducts)
            }

            override fun newArray(size: Int): Array<PickupProductResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Prints only the id, price and sku, leaving out discounts, condiments and sub products.
     */
    override fun toString(): String {
        return "PickupProductResponse(cart_product_id='$cartProductId', price='$price', sku='$sku')"
    }
}
