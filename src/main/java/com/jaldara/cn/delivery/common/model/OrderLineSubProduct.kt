/*
 * Holds a sub-product of a cart line, its cart product id and optional condiments, mapped from
 * JSON by Gson and copied through a Parcel. OrderLineProduct writes these entries inline one after
 * another, so CREATOR must read exactly what writeToParcel writes, or every later field in the
 * parent parcel is misread.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderLineSubProduct(@SerializedName("cart_product_id")  val cartProductId: String?,
                               @SerializedName("condiment") val condiment: List<OrderLineCondiment>?
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.cartProductId)
        // Uses the same layout as the product's lists: 0 alone for null, otherwise 1, the size,
        // then each condiment through its own writeToParcel.
        if(this.condiment==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.condiment.size)
            for (cond in this.condiment) {
                cond.writeToParcel(out, flags)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<OrderLineSubProduct> {
            override fun newArray(size: Int): Array<OrderLineSubProduct?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OrderLineSubProduct {
                val cartProductId = parcel.readString()

                val condiment = if(parcel.readInt()==0) null
                else {
                    val __length = parcel.readInt()
                    val __list =  ArrayList<OrderLineCondiment>(__length)
                    // Each call consumes exactly one condiment's fields, leaving the parcel at the
                    // start of the next entry.
                    for(i in 0..__length-1) {
                        __list.add(OrderLineCondiment.CREATOR.createFromParcel(parcel))
                    }
                    __list
                }

                return OrderLineSubProduct(cartProductId,condiment)
            }
        }
    }
}
