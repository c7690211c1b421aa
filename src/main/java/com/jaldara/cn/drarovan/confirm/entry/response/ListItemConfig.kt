/*
 * Describes one list entry, holding text, price, image and an integer value. Gson parses it, and
 * it is written to a Parcel and read back field by field in declaration order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ListItemConfig(
    @SerializedName("text") val text: String?,
    @SerializedName("price") val price: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("value") val value: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.text)
        parcel.writeString(this.price)
        parcel.writeString(this.image)
        // The strings need no marker here, but the nullable Int gets a presence marker. For
        // example, 7 is written as 1 then 7, and null is written as a single 0.
        if (value == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(value) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ListItemConfig> {
        override fun createFromParcel(parcel: Parcel): ListItemConfig {
            return ListItemConfig(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) { null } else { parcel.readInt() }
            )
        }

        override fun newArray(size: Int): Array<ListItemConfig?> = arrayOfNulls(size)
    }

}
