/*
 * Holds four optional strings from JSON (icon, text, align and icon_text) and carries them as a
 * Parcelable. Every field is a string, so no presence flags are needed: writeToParcel writes them
 * in declaration order and the private constructor reads them back in that same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompensationContent(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?,
    @SerializedName("align")
    val align: String?,
    @SerializedName("icon_text")
    val iconText: String?
) : Parcelable {

    /**
     * The parcel holds no field names, so reordering these writes without reordering the reads
     * would put values into the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(icon)
        dest.writeString(text)
        dest.writeString(align)
        dest.writeString(iconText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CompensationContent> = object : Parcelable.Creator<CompensationContent> {
            override fun createFromParcel(parcel: Parcel): CompensationContent {
                return CompensationContent(parcel)
            }

            override fun newArray(size: Int): Array<CompensationContent?> {
                return arrayOfNulls(size)
            }
        }
    }

    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )
}
