/*
 * Describes the text, color and image of an apply control and writes it to and reads it from a
 * Parcel in a fixed order: three strings, then imagePosition as a presence flag followed by its
 * value.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesListApplyText(
        @SerializedName("text") val text: String?,
        @SerializedName("color") val color: String?,
        @SerializedName("image") val image: String?,
        @SerializedName("image_position") val imagePosition: Int?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotesListApplyText> = object : Parcelable.Creator<OrderNotesListApplyText> {
            override fun createFromParcel(parcel: Parcel): OrderNotesListApplyText {
                return OrderNotesListApplyText(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<OrderNotesListApplyText?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeString(text)
        out.writeString(color)
        out.writeString(image)
        // The inner writeInt(1) runs while the argument is evaluated, so the flag lands before the
        // value; a null position writes only 0.
        out.writeInt(
                if (imagePosition == null) {
                    0
                } else {
                    out.writeInt(1)
                    imagePosition
                }
        )
    }
}
