/*
 * Holds one offering item with Chinese and English names and content, an icon id, a quantity and
 * its artwork paths, and moves it through Android Parcels. writeToParcel writes the six own fields
 * and then lets OfferingArtworks write its part into the same parcel. createFromParcel reads in
 * the same order, so any change to the write order must be matched in the read order.
 */
package com.jaldara.cn.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable

data class Offering(
        val name_zh: String,
        val name_en: String,
        val iconId: String,
        val quantity: Int,
        val content_zh: String,
        val content_en: String,
        val artworks: OfferingArtworks
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel?.writeString(name_zh)
        parcel?.writeString(name_en)
        parcel?.writeString(iconId)
        parcel?.writeInt(quantity)
        parcel?.writeString(content_zh)
        parcel?.writeString(content_en)
        artworks.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Offering> {
        /**
         * Each readString is forced non-null with !!, so a parcel holding a null string here
         * throws instead of building an Offering.
         */
        override fun createFromParcel(parcel: Parcel): Offering {
            return Offering(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    OfferingArtworks.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<Offering?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Appends the x2 path to the given base, so "base/" and "a.png" give "base/a.png"; a null base
     * gives null.
     */
    fun getArtwork(url: String?): String? {
        url?.let {
            return url + artworks.x2
        }
        return null

    }
}
