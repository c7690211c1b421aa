/*
 * Pairs an image with an optional list of AddCartProduct and parcels the whole list inline. Each
 * element is written by AddCartProduct's own writeToParcel and read back by its CREATOR. The
 * reader follows the writer's order: string, flag, count, then the elements.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddCartInfo (
    @SerializedName("image") val image: String?,
    @SerializedName("products") val products: List<AddCartProduct>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) = out.run {
        writeString(image)
        when (products) {
            null -> writeInt(0)
            else -> {
                writeInt(1)
                // The count comes before the elements so the reader knows how many to read. Two
                // products are written as 1, 2 followed by both products. An empty list is written
                // as 1, 0 and reads back as an empty list, not null.
                writeInt(products.size)
                products.forEach {
                    // The elements sit back to back with no separators. AddCartProduct's writer
                    // and its CREATOR must therefore agree exactly, or every element after the
                    // first is misread.
                    it.writeToParcel(out, flags)
                }
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddCartInfo> {
            override fun createFromParcel(source: Parcel): AddCartInfo {
                val image = source.readString()
                // Presence flag, then element count, then the elements
                val products: ArrayList<AddCartProduct>?
                if (source.readInt() == 0) {
                    products = null
                } else {
                    val size = source.readInt()
                    // The list is created with the known count as its starting capacity.
                    products = ArrayList(size)
                    for (i in 0 until size) {
                        products.add(AddCartProduct.CREATOR.createFromParcel(source))
                    }
                }
                return AddCartInfo(image, products)
            }
            override fun newArray(size: Int) = arrayOfNulls<AddCartInfo>(size)
        }
    }
}
