/*
 * Holds the font size, font colour and text of a subtitle. Gson fills it from the snake_case JSON
 * keys, and it travels between Android components as a Parcelable whose three strings are written
 * and read in one fixed order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CongratulationSubTitle (
        @SerializedName("font_size")
        val size: String?,
        @SerializedName("font_color")
        val color: String?,
        @SerializedName("text")
        val text: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<CongratulationSubTitle> {
        override fun createFromParcel(parcel: Parcel): CongratulationSubTitle {
            // Reads the strings in the same order writeToParcel writes them: size, color, text.
            return CongratulationSubTitle(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CongratulationSubTitle?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.size)
        parcel.writeString(this.color)
        parcel.writeString(this.text)
    }
}
