/*
 * Holds two nullable texts that Gson fills from the JSON keys zh and en. Both travel through an
 * Android Parcel in that order, zh then en.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BottomDescription(
    @SerializedName("zh") val zh: String?,
    @SerializedName("en") val en: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(zh)
        parcel.writeString(en)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires
     * to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<BottomDescription> {
        override fun createFromParcel(parcel: Parcel): BottomDescription? {
            return BottomDescription(parcel)
        }

        override fun newArray(size: Int): Array<BottomDescription?> {
            return arrayOfNulls(size)
        }
    }

}
