/*
 * Holds nullable content, cta and title strings that Gson fills from JSON keys of the same names,
 * and that can be passed through a Parcel.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TermsAndConditions(
        @SerializedName("content") val content: String?
        ,@SerializedName("cta") val cta: String?
        ,@SerializedName("title") val title: String?) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<TermsAndConditions> = object:Parcelable.Creator<TermsAndConditions>{
            override fun newArray(size: Int) = arrayOfNulls<TermsAndConditions>(size)
            // Reads the strings in the order writeToParcel writes them, and a null written is read
            // back as null.
            override fun createFromParcel(parcel: Parcel)
                    = TermsAndConditions(parcel.readString(), parcel.readString(), parcel.readString())
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(content)
        out.writeString(cta)
        out.writeString(title)
    }
}
