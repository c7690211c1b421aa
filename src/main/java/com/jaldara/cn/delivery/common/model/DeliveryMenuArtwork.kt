/*
 * Holds three nullable strings that Gson fills from the JSON keys of the same names, and carries
 * them through an Android Parcel.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryMenuArtwork(
    @SerializedName("x1")
    val x1: String?,
    @SerializedName("x2")
    val x2: String?,
    @SerializedName("x3")
    val x3: String?) : Parcelable
{

    companion object CREATOR : Parcelable.Creator<DeliveryMenuArtwork> {
        override fun createFromParcel(parcel: Parcel): DeliveryMenuArtwork {
            return DeliveryMenuArtwork(parcel)
        }

        override fun newArray(size: Int): Array<DeliveryMenuArtwork?> {
            return arrayOfNulls(size)
        }
    }
    // Reads the strings in the same order writeToParcel writes them. Reordering either side would
    // swap x1, x2 and x3.
    private constructor(p: Parcel) : this(p.readString(), p.readString(), p.readString())

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(x1)
        dest.writeString(x2)
        dest.writeString(x3)
    }
}
