/*
 * Holds three nullable strings, x1, x2 and x3, which Gson fills from JSON keys of the same names,
 * and makes them Parcelable. writeToParcel and the Parcel constructor both use the order x1, x2,
 * x3. Changing one without the other would shuffle the values between fields.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ComboArtwork(
    @SerializedName("x1")
    val x1: String?,
    @SerializedName("x2")
    val x2: String?,
    @SerializedName("x3")
    val x3: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(x1)
        parcel.writeString(x2)
        parcel.writeString(x3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ComboArtwork> {
        override fun createFromParcel(parcel: Parcel): ComboArtwork {
            return ComboArtwork(parcel)
        }

        override fun newArray(size: Int): Array<ComboArtwork?> {
            return arrayOfNulls(size)
        }
    }
}
