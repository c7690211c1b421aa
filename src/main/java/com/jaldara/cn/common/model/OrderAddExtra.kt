/*
 * Holds one extra item for an order, with Gson mapping its properties from JSON keys. It is
 * parcelled as two strings followed by a quantity with a presence flag, and createFromParcel reads
 * the same three slots in the same order.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderAddExtra(
    @SerializedName("id")
    val id: String?,
    @SerializedName("extra_sku")
    val extraSku: String?,
    @SerializedName("qty")
    val qty: Int?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(id)
        out.writeString(extraSku)

        // Presence flag (1 = present, 0 = null) followed by the value
        qty?.let {
            out.writeInt(1)
            out.writeInt(it)
        } ?: run {
            out.writeInt(0)
        }

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderAddExtra> {
            override fun createFromParcel(parcel: Parcel): OrderAddExtra {
                val id = parcel.readString()
                val extraSku = parcel.readString()
                // The flag int is read first, and the quantity int is read only if the flag is
                // nonzero. So qty 3 round-trips as 1,3, while null is written as just 0 and reads
                // back as null.
                val qty = if (parcel.readInt() != 0) parcel.readInt() else null
                return OrderAddExtra(
                    id, extraSku, qty
                )
            }

            override fun newArray(size: Int): Array<OrderAddExtra?> {
                return arrayOfNulls(size)
            }

        }
    }
}
