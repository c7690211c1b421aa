/*
 * Describes an offering with bilingual names and content, an icon id, a quantity and a set of
 * artwork paths. It is parcelled field by field, with the artworks appended inline at the end.
 */
package com.jaldara.cn.giftcard.common.model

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
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Offering> =
            object : Parcelable.Creator<Offering> {
                // Every string is asserted non-null with !!, so a null in any string slot throws
                // instead of building an object. The artworks are read last because writeToParcel
                // writes them last.
                override fun createFromParcel(source: Parcel): Offering =
                    Offering(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!,
                        source.readInt(),
                        source.readString()!!,
                        source.readString()!!,
                        OfferingArtworks.CREATOR.createFromParcel(source)
                    )

                override fun newArray(size: Int): Array<Offering?> = arrayOfNulls(size)
            }
    }

    /**
     * Plain concatenation with no separator added. For example, base "img/" with x2 "a.png" gives
     * "img/a.png", and a null base gives null.
     */
    fun getArtwork(iconBaseUrl: String?): String? {
        return iconBaseUrl?.let { "$it${artworks.x2}" }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name_zh)
        dest.writeString(name_en)
        dest.writeString(iconId)
        dest.writeInt(quantity)
        dest.writeString(content_zh)
        dest.writeString(content_en)
        artworks.writeToParcel(dest, flags)
    }
}
