/*
 * Carries display settings parsed by Gson and makes them Parcelable by hand. Parcel has no
 * nullable int, so imagePosition travels as a presence flag followed by the value, and the
 * constructor reads that flag first to decide whether a value follows.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("text") val text: String?,
    @SerializedName("image") val image: String?,
    @SerializedName("imagePosition") val imagePosition: Int?,
    @SerializedName("color") val color: String?
) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel writes them; for imagePosition, a flag of 0
     * yields null, and any other flag reads the next int as the position.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(text)
        writeString(image)
        // Null writes only the 0 flag; a value writes 1 and then the int, so imagePosition 3
        // becomes 1, 3 and reads back as 3.
        if (imagePosition == null){
            writeInt(0)
        }else {
            writeInt(1)
            writeInt(imagePosition)
        }
        writeString(color)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.jaldara.cn.drarovan.confirm.entry.response.Config> =
            object : Parcelable.Creator<com.jaldara.cn.drarovan.confirm.entry.response.Config> {
                override fun createFromParcel(source: Parcel): com.jaldara.cn.drarovan.confirm.entry.response.Config =
                    com.jaldara.cn.drarovan.confirm.entry.response.Config(source)

                override fun newArray(size: Int): Array<com.jaldara.cn.drarovan.confirm.entry.response.Config?> =
                    arrayOfNulls(size)
            }
    }
}
