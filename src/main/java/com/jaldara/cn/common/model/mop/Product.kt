/*
 * Describes one product line with an image, a name and an optional quantity, read from JSON by
 * Gson and sent as a Parcelable whose write and read sides must agree field by field.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Product(
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("qty")
    val qty: Int?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(defaultImage)
        out.writeString(name)
        // Nullable int: presence flag followed by the value
        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            // Arguments are evaluated left to right, so the flag is read after the two strings;
            // flag 1 then 2 gives qty 2, and flag 0 gives null without reading a value.
            return Product(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
