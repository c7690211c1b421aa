/*
 * Holds the text, image, image position and colour of a note description, mapped from JSON by Gson
 * and passed around as a Parcelable. Strings are written directly because Parcel handles their
 * nulls, while the nullable imagePosition gets a 0/1 presence marker.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OrderNotesDescription(

    @SerializedName("text")
    val text: String?,

    @SerializedName("image")
    val image: String?,

    @SerializedName("image_position")
    val imagePosition: Int?,

    @SerializedName("color")
    val color: String?

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is text, image, then the marker plus imagePosition, then color.
     * createFromParcel reads in that same sequence, so swapping any two writes would shift every
     * later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(text)
        out.writeString(image)
        if (imagePosition == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(imagePosition)
        }
        out.writeString(color)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OrderNotesDescription> = object : Parcelable.Creator<OrderNotesDescription> {
            override fun createFromParcel(parcel: Parcel): OrderNotesDescription {
                return OrderNotesDescription(
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) {
                        null
                    } else {
                        parcel.readInt()
                    },
                    parcel.readString()
                )
            }

            // Supplies empty typed arrays for the Parcelable framework.
            override fun newArray(size: Int): Array<OrderNotesDescription?> {
                return arrayOfNulls(size)
            }
        }
    }
}
