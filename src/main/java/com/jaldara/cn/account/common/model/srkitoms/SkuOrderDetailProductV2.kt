/*
 * Holds a product's names, base path, offerings and artworks for an order detail, and carries them
 * across a Parcel. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: three strings, the offerings block, then artworks. The CREATOR companion rebuilds
 * instances by calling that constructor.
 */
package com.jaldara.cn.account.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.common.model.srkitoms.Artworks
import com.jaldara.cn.common.model.srkitoms.Offering

data class SkuOrderDetailProductV2(
    @SerializedName("name_zh") val nameZh: String?,
    @SerializedName("name_en") val nameEn: String?,
    val basePath: String?,
    val offerings: List<Offering>?,
    val artworks: Artworks?
) : Parcelable {

    /**
     * Joins the given prefix with the artworks' svcHome3x value; a null prefix gives null.
     */
    fun getCover(path: String?) : String? {
        return if (path != null) path + artworks?.svcHome3x else null
    }

    // The offerings list is preceded by a presence flag (0 = null) and its size.
    @Suppress("UNCHECKED_CAST")
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) {
            null
        } else {
            val size = parcel.readInt()
            val list = ArrayList<Offering?>(size)
            for (i in 0 until size) {
                // Each offering is read with this class's loader, matching writeParcelable on the
                // write side.
                list.add(parcel.readParcelable(SkuOrderDetailProductV2::class.java.classLoader))
            }
            // Elements were read as nullable; the cast only relabels the list type.
            list as List<Offering>
        },
        parcel.readParcelable(SkuOrderDetailProductV2::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nameZh)
        parcel.writeString(nameEn)
        parcel.writeString(basePath)
        // A list of size 0 still writes flag 1, so an empty list comes back empty, not null.
        if (offerings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(offerings.size)
            for (offering in offerings) {
                parcel.writeParcelable(offering, flags)
            }
        }
        parcel.writeParcelable(artworks, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SkuOrderDetailProductV2> {
        override fun createFromParcel(parcel: Parcel): SkuOrderDetailProductV2 {
            return SkuOrderDetailProductV2(parcel)
        }

        override fun newArray(size: Int): Array<SkuOrderDetailProductV2?> {
            return arrayOfNulls(size)
        }
    }
}
