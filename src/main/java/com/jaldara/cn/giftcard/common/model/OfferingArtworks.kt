/*
 * Holds three artwork path strings and parcels them in the order x1, x2, x3. Offering writes and
 * reads it inline inside its own parcel and uses x2 to build its artwork URL.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class OfferingArtworks(
    val x1: String,
    val x2: String,
    val x3: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferingArtworks> =
            object : Parcelable.Creator<OfferingArtworks> {
                // The non-null assertions make a null in any of the three slots throw while
                // reading.
                override fun createFromParcel(source: Parcel): OfferingArtworks =
                    OfferingArtworks(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                    )

                override fun newArray(size: Int): Array<OfferingArtworks?> = arrayOfNulls(size)
            }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(x1)
        dest.writeString(x2)
        dest.writeString(x3)
    }
}
