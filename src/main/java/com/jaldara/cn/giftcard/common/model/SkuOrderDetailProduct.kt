/*
 * Parcelable model of a product within an order detail, with Gson keys for the Chinese and English
 * names. writeToParcel and CREATOR.createFromParcel must handle fields in the same order: three
 * strings, a presence flag for offerings followed by a count and each Offering, then artworks as a
 * nested parcelable. Offerings are written inline with their own writeToParcel and read back
 * through Offering.CREATOR, so both sides must consume exactly the same bytes.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.srkitoms.Artworks

data class SkuOrderDetailProduct(
    @SerializedName("name_zh")
    val nameZh: String?,
    @SerializedName("name_en")
    val nameEn: String?,
    val basePath: String?,
    val offerings: List<Offering>?,
    val artworks: Artworks?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(nameZh)
            writeString(nameEn)
            writeString(basePath)
            // A flag marks whether the list is present, followed by its size and items
            if (offerings == null ) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(offerings.size)
                offerings.forEach { it.writeToParcel(parcel, flags) }
            }
            writeParcelable(artworks, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SkuOrderDetailProduct> {
            override fun createFromParcel(parcel: Parcel) =
                SkuOrderDetailProduct(
                    nameZh = parcel.readString(),
                    nameEn = parcel.readString(),
                    basePath = parcel.readString(),
                    offerings = if (parcel.readInt() != 0) {
                        // The count sits right after a flag of 1. For example, flag 1 and count 2
                        // reads two Offerings. An empty list is written as flag 1 and count 0, so
                        // it comes back empty rather than null.
                        val count = parcel.readInt()
                        ArrayList<Offering>(count).apply {
                            repeat(count) {
                                add(Offering.CREATOR.createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    artworks = parcel.readParcelable(SkuOrderDetailProduct::class.java.classLoader)
                )


            override fun newArray(size: Int): Array<SkuOrderDetailProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
