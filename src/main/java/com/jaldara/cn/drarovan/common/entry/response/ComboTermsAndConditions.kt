/*
 * Holds the cta, title and content strings, which Gson fills from JSON keys of the same names, and
 * makes them Parcelable. The Parcel constructor reads the three strings in the order writeToParcel
 * writes them, so the two must change together. Null strings survive the round trip.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ComboTermsAndConditions(
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cta)
        parcel.writeString(title)
        parcel.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboTermsAndConditions> {
        override fun createFromParcel(parcel: Parcel): ComboTermsAndConditions {
            return ComboTermsAndConditions(parcel)
        }

        override fun newArray(size: Int): Array<ComboTermsAndConditions?> {
            return arrayOfNulls(size)
        }
    }
}
