/*
 * Holds three strings read by Gson from the JSON keys x1, x2 and x3, and passes them through an
 * Android Parcel. writeToParcel and CREATOR must handle the same three fields in the same order,
 * because a parcel has no field names.
 */
package com.jaldara.cn.mop.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Artwork(
        @SerializedName("x1")
        val x1: String,
        @SerializedName("x2")
        val x2: String,
        @SerializedName("x3")
        val x3: String) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(x1)
        writeString(x2)
        writeString(x3)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Artwork> = object : Parcelable.Creator<Artwork> {
            // Reads the three strings back in x1, x2, x3 order, so a change to the write order
            // above must be made here as well.
            override fun createFromParcel(source: Parcel): Artwork = Artwork(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<Artwork?> = arrayOfNulls(size)
        }
    }
}
