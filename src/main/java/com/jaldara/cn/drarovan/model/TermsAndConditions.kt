/*
 * Holds cta, title and content strings, filled by Gson from the named JSON keys and passed between
 * Android components as a Parcelable. Each field is a nullable string that is written and read in
 * the same order. The properties are var, so they can still be changed after construction or
 * parcelling.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
        @SerializedName("cta") var cta: String?,
        @SerializedName("title") var title: String?,
        @SerializedName("content") var content: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TermsAndConditions> = object : Parcelable.Creator<TermsAndConditions> {
            override fun createFromParcel(source: Parcel): TermsAndConditions = TermsAndConditions(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            override fun newArray(size: Int): Array<TermsAndConditions?> = arrayOfNulls(size)
        }
    }


    override fun describeContents() = 0

    /**
     * The order cta, title, content must match the three readString calls in CREATOR.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(cta)
        writeString(title)
        writeString(content)
    }
}
