/*
 * Carries one condiment entry, a SKU and an optional quantity, read from JSON by Gson and passed
 * between Android components as a Parcel. writeToParcel and CREATOR must handle the same fields in
 * the same order, since the product classes embed these entries by calling both directly.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderLineCondiment(@SerializedName("sku") val sku: String?,
                              @SerializedName("use_srkit_qty") val userSrKitQty:Int?): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.sku)
        // A nullable Int cannot be written as it is, so a 0/1 flag goes first and the value
        // follows only when present.
        if(this.userSrKitQty==null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(this.userSrKitQty)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<OrderLineCondiment> {
            override fun newArray(size: Int): Array<OrderLineCondiment?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): OrderLineCondiment {
                val sku = parcel.readString()

                // This is the flag from writeToParcel; 0 means no quantity was written, so the
                // next int belongs to whatever follows this entry.
                val i = parcel.readInt()
                val qty =
                    if (i == 0) null
                    else parcel.readInt()

                return OrderLineCondiment(sku, qty)
            }
        }
    }
}
