/*
 * Holds three optional strings under the JSON keys x1, x2 and x3 and lets them travel through an
 * Android Parcel. The parcel constructor reads them in the same order writeToParcel writes them,
 * and nulls survive the round trip because readString and writeString accept null.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PickupArtworks(
    @SerializedName("x1") val x1: String?,
    @SerializedName("x2") val x2: String?,
    @SerializedName("x3") val x3: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(x1)
            writeString(x2)
            writeString(x3)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickupArtworks> {
        override fun createFromParcel(parcel: Parcel): PickupArtworks {
            return PickupArtworks(parcel)
        }

        override fun newArray(size: Int): Array<PickupArtworks?> {
            return arrayOfNulls(size)
        }
    }
}
