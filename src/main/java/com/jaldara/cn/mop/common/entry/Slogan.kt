/*
 * Pairs a slogan text with an avatar string, read from JSON by Gson and passed through Parcels.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Slogan(
        @SerializedName("slogan")
        val slogan: String?,
        @SerializedName("avatar")
        val avatar: String?
) : Parcelable {
    /**
     * Reads slogan and then avatar, matching the write order below. Either may come back null if
     * null was written.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(slogan)
        parcel.writeString(avatar)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Rebuilds instances through the Parcel constructor, and newArray returns a null-filled array
     * of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Slogan> {
        override fun createFromParcel(parcel: Parcel): Slogan {
            return Slogan(parcel)
        }

        override fun newArray(size: Int): Array<Slogan?> {
            return arrayOfNulls(size)
        }
    }
}
