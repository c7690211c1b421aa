/*
 * Holds three optional strings that Gson fills from JSON, and hand-writes Parcelable support so
 * instances can pass between Android components. writeToParcel writes the strings in a fixed
 * order. The secondary constructor reads them back in that same order, and CREATOR calls that
 * constructor when the platform rebuilds an instance.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CompensationContent(
    @SerializedName("icon") val icon: String?,
    @SerializedName("iconText") val iconText: String?,
    @SerializedName("text") val text: String?
) : Parcelable {
    /**
     * The read order must match writeToParcel exactly (icon, iconText, text), or values land
     * silently in the wrong fields.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(icon)
        writeString(iconText)
        writeString(text)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<com.jaldara.cn.drarovan.confirm.entry.response.CompensationContent> =
            object : Parcelable.Creator<com.jaldara.cn.drarovan.confirm.entry.response.CompensationContent> {
                override fun createFromParcel(source: Parcel): com.jaldara.cn.drarovan.confirm.entry.response.CompensationContent =
                    com.jaldara.cn.drarovan.confirm.entry.response.CompensationContent(
                        source
                    )

                override fun newArray(size: Int): Array<com.jaldara.cn.drarovan.confirm.entry.response.CompensationContent?> =
                    arrayOfNulls(size)
            }
    }
}
