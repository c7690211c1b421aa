/*
 * Holds one option entry (a numeric value, a label, a color, an image and an image position) that
 * Gson fills from the JSON keys named in the annotations, and that Android can pass between
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the fields in
 * the same order. Each nullable Int becomes a presence flag plus the value, and each String is
 * written directly.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesListNoSelected(
    @SerializedName("value")
    val value: Int?,

    @SerializedName("text")
    val text: String?,

    @SerializedName("color")
    val color: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("image_position")
    val imagePosition: Int?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The flag before the Int lets a null be told apart from any real number: value = 7 writes
        // 1 then 7, and null writes only 0.
        if (value == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(value)
        }
        parcel.writeString(text)
        parcel.writeString(color)
        parcel.writeString(image)

        if (imagePosition == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(imagePosition)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderNotesListNoSelected> {
        override fun createFromParcel(parcel: Parcel): OrderNotesListNoSelected {
            // Kotlin evaluates these arguments left to right, so the reads consume the slots in
            // exactly the order writeToParcel produced them.
            return OrderNotesListNoSelected(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderNotesListNoSelected?> {
            return arrayOfNulls(size)
        }
    }
}
