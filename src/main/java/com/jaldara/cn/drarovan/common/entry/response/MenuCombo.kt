/*
 * Pairs an id with a background_url string read from JSON and makes the pair Parcelable. The
 * constructor reads id and then backgroundUrl, matching writeToParcel's order. describeContents
 * returns 0 because only strings are written.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MenuCombo(
    @SerializedName("id")
    val id: String?,
    @SerializedName("background_url")
    val backgroundUrl: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(backgroundUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MenuCombo> {
        override fun createFromParcel(parcel: Parcel): MenuCombo {
            return MenuCombo(parcel)
        }

        override fun newArray(size: Int): Array<MenuCombo?> {
            return arrayOfNulls(size)
        }
    }
}
