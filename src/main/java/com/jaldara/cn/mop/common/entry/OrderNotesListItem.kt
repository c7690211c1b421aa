/*
 * Describes one selectable note entry, with text, image, colors, a value and a description-hide
 * setting, and flattens it into a Parcel and back. Strings are written directly. Each of the three
 * nullable Ints is written as a presence flag and, when present, its value, and createFromParcel
 * reads the seven fields in exactly the same order. OrderNotesList writes these payloads back to
 * back with no separators, so any change to the order or count here shifts every item that
 * follows.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesListItem(
        @SerializedName("text") val text: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("image_position") val imagePosition: Int?,
        @SerializedName("color") val color: String?,
        @SerializedName("hide_description") val hideDescription: Int?,
        @SerializedName("selected_color") val selectedColor: String?,
        @SerializedName("value") val value: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotesListItem> = object : Parcelable.Creator<OrderNotesListItem> {
            override fun createFromParcel(parcel: Parcel): OrderNotesListItem {
                return OrderNotesListItem(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderNotesListItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(image)
        // Writing 1 inside the argument puts the flag ahead of the value: an imagePosition of 3
        // yields 1, 3, while null yields the single 0.
        out.writeInt(
                if (imagePosition == null) {
                    0
                } else {
                    out.writeInt(1)
                    imagePosition
                }
        )
        out.writeString(color)
        out.writeInt(
                if (hideDescription == null) {
                    0
                } else {
                    out.writeInt(1)
                    hideDescription
                }
        )
        out.writeString(selectedColor)
        out.writeInt(
                if (value == null) {
                    0
                } else {
                    out.writeInt(1)
                    value
                }
        )
    }
}
