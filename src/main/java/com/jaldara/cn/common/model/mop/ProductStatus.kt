/*
 * Holds a product's status as three optional integers and a message string, mapped from JSON by
 * Gson. As a Parcelable, it writes each nullable int as a presence flag plus a value, then the
 * string, and reads them back in the same order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductStatus(
    @SerializedName("out_of_shelf")
    val outOfShelf: Int?,
    @SerializedName("unavailable")
    val unavailable: Int?,
    @SerializedName("extra_unavailable")
    val extraUnavailable: Int?,
    @SerializedName("bff_unavailable_message")
    val bffUnavailableMessage: String?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Each nullable int: presence flag followed by the value
        if (outOfShelf == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(outOfShelf)
        }
        if (unavailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(unavailable)
        }
        if (extraUnavailable == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(extraUnavailable)
        }
        out.writeString(bffUnavailableMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductStatus> {
        override fun createFromParcel(parcel: Parcel): ProductStatus {
            // Each argument reads one or two ints in write order: for outOfShelf null, unavailable
            // 3 and extraUnavailable null, the parcel holds 0, 1, 3, 0, then the message.
            return ProductStatus(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProductStatus?> {
            return arrayOfNulls(size)
        }
    }
}
