/*
 * Holds a button label and a list of carousel commodity models, and writes them to and reads them
 * from an Android Parcel. writeToParcel writes the name, then a 0/1 presence flag, then the list
 * size, then each item in order. createFromParcel reads the same values in the same order, so a
 * change to one side needs the matching change to the other.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceArticleBtn(
        @SerializedName("btnName") var btnName: String? = null,
        @SerializedName("commodities") var commodities: List<ECommerceGroupCarouselCommodityModel>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(btnName)
        // A null list writes only the flag 0 and reads back as null, while an empty list writes 1
        // and a size of 0.
        if (commodities != null) {
            parcel.writeInt(1)
            parcel.writeInt(commodities!!.size)
            // Items carry no null marker of their own, because the element type is non-null.
            commodities!!.forEach { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceArticleBtn> = object : Parcelable.Creator<ECommerceArticleBtn> {

            override fun createFromParcel(parcel: Parcel): ECommerceArticleBtn {
                val btnName = parcel.readString()
                // A 0/1 flag tells whether the list was written, followed by its size and items
                val commodities = if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    val list = ArrayList<ECommerceGroupCarouselCommodityModel>(size)
                    for (index in 0 until size) {
                        list.add(ECommerceGroupCarouselCommodityModel.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null
                return ECommerceArticleBtn(btnName, commodities)
            }

            override fun newArray(size: Int): Array<ECommerceArticleBtn?> {
                return arrayOfNulls(size)
            }
        }
    }
}
