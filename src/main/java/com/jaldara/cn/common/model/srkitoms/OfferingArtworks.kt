/*
 * Holds three artwork path strings and parcels them as three strings in the order x1, x2, x3,
 * nested inside Offering's own parcel data.
 */
package com.jaldara.cn.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable

data class OfferingArtworks(
        val x1: String,
        val x2: String,
        val x3: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(x1)
        parcel?.writeString(x2)
        parcel?.writeString(x3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferingArtworks> {
        override fun createFromParcel(parcel: Parcel): OfferingArtworks {
            // Reads x1, x2 and x3 back in their write order; a null string throws through !!.
            return OfferingArtworks(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OfferingArtworks?> {
            return arrayOfNulls(size)
        }
    }
}
