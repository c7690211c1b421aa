/*
 * Holds three optional strings parsed by Gson and made Parcelable. There is no Parcel constructor,
 * so the creator rebuilds the object from the reads directly.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryArtworks(
    @SerializedName("x1")
    val x1: String?,
    @SerializedName("x2")
    val x2: String?,
    @SerializedName("x3")
    val x3: String?
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(x1)
        parcel.writeString(x2)
        parcel.writeString(x3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DeliveryArtworks> {
        override fun createFromParcel(parcel: Parcel): DeliveryArtworks {
            // Reads the strings in the order writeToParcel wrote them, x1, x2 then x3, so
            // reordering either side silently swaps values.
            return DeliveryArtworks(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<DeliveryArtworks?> {
            return arrayOfNulls(size)
        }
    }
}
