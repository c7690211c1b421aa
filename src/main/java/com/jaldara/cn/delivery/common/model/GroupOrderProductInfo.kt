/*
 * Describes one product line in a group order, with an image, a name, extra info and integer
 * price, qty and can_add values. Gson fills it from the SerializedName keys, and it is passed
 * through Android Parcels. Strings are written directly, each nullable Int as a presence flag
 * followed by its value, and CREATOR reads them back in the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GroupOrderProductInfo(
        @SerializedName("image") val image: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("extra_info") val extraInfo: String?,
        @SerializedName("price") val price: Int?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("can_add") val canAdd: Int?
) : Parcelable {

    // Nullable values are written with a leading 0/1 presence flag.
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(image)
        out.writeString(name)
        out.writeString(extraInfo)
        // A null price writes only 0, while a price of 0 writes 1 then 0, so the two stay distinct
        // after reading.
        if (price == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(price)
        }
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }
        if (canAdd == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(canAdd)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupOrderProductInfo> {
        override fun createFromParcel(parcel: Parcel): GroupOrderProductInfo {
            // Arguments are evaluated left to right, so each flag read is followed at once by its
            // value read, as in writeToParcel. For example, the ints 1, 500, 0 give price 500 and
            // qty null, and the next int starts the canAdd flag.
            return GroupOrderProductInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<GroupOrderProductInfo?> {
            return arrayOfNulls(size)
        }
    }
}
