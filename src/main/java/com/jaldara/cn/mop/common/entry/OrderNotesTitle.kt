/*
 * Carries a title's text, image, image position and color, which Gson maps from JSON and Android
 * passes between components as a Parcelable. The reads in CREATOR must mirror the order of the
 * writes.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesTitle(
    @SerializedName("text")
    val text: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("image_position")
    val imagePosition: Int?,

    @SerializedName("color")
    val color: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeString(image)

        // imagePosition sits between two strings behind a 0/1 flag, so a null reads back as null
        // rather than 0.
        if (imagePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imagePosition)
        }
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderNotesTitle> {
        override fun createFromParcel(parcel: Parcel): OrderNotesTitle {
            // The arguments are read left to right, in the order writeToParcel wrote them.
            // Swapping any two on either side shifts every later field.
            return OrderNotesTitle(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OrderNotesTitle?> {
            return arrayOfNulls(size)
        }
    }
}
