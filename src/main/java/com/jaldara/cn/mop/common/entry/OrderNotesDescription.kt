/*
 * Carries the text, image, imagePosition and color of an order-note description, which Gson reads
 * from JSON and which is passed between components as a Parcel. Strings go through
 * writeString/readString, which handle null themselves. The nullable Int imagePosition needs an
 * explicit 0/1 flag before its value.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesDescription(
        @SerializedName("text") val text: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("image_position") val imagePosition: Int?,
        @SerializedName("color") val color: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OrderNotesDescription> {
            override fun createFromParcel(parcel: Parcel): OrderNotesDescription {
                // The read order is text, image, a flag with an optional int, then color, and it
                // must match writeToParcel. For example, an imagePosition of 2 is read as flag 1
                // followed by 2, and a null imagePosition is read as flag 0 alone.
                return OrderNotesDescription(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<OrderNotesDescription?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(text)
        writeString(image)
        if (imagePosition == null) writeInt(0) else {
            writeInt(1)
            writeInt(imagePosition)
        }
        writeString(color)
    }
}
