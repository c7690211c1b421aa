/*
 * Holds a string id, SKU and name plus five optional integers, mapped from JSON by Gson through
 * the serialized names and carried between Android components as a Parcelable. writeToParcel
 * writes three strings and then five marker-prefixed ints. CREATOR rebuilds the object by reading
 * them back in exactly that order, so any field added, removed or reordered must change on both
 * sides together.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryOrderAddExtra(
        @SerializedName("id")
        val id: String?,
        @SerializedName("extra_sku")
        val extraSku: String?,
        @SerializedName("name")
        val name: String?,
        @SerializedName("qty")
        val qty: Int?,
        @SerializedName("status")
        val status: Int? = null,
        @SerializedName("stock")
        val stock: Int? = null,
        @SerializedName("single_extra_price")
        val singleExtraPrice: Int? = null,
        @SerializedName("price")
        val price: Int? = null
) : Parcelable {
    // Each nullable Int is preceded by a marker: 0 for null, 1 for a present value
    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(id)
        writeString(extraSku)
        writeString(name)
        // Example: qty 3 writes 1 then 3, while a null qty writes only 0, so the reader consumes
        // one int for null and two otherwise.
        if (qty == null) writeInt(0) else {
            writeInt(1)
            writeInt(qty)
        }
        if (status == null) writeInt(0) else {
            writeInt(1)
            writeInt(status)
        }
        if (stock == null) writeInt(0) else {
            writeInt(1)
            writeInt(stock)
        }
        if (singleExtraPrice == null) writeInt(0) else {
            writeInt(1)
            writeInt(singleExtraPrice)
        }
        if (price == null) writeInt(0) else {
            writeInt(1)
            writeInt(price)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DeliveryOrderAddExtra> {
            override fun createFromParcel(parcel: Parcel): DeliveryOrderAddExtra = parcel.run {
                // Constructor arguments are evaluated left to right, so the reads happen in write
                // order; each marker is read first, and the value only when the marker is not 0.
                DeliveryOrderAddExtra(
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt(),
                        if (readInt() == 0) null else readInt()
                )
            }

            override fun newArray(size: Int): Array<DeliveryOrderAddExtra?> {
                return arrayOfNulls(size)
            }
        }
    }
}
