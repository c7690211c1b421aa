/*
 * Request body for product recommendations: category and label filters, SPU ids and paging, read
 * by Gson and also passed through a Parcel. writeToParcel writes the fields in a fixed order and
 * CREATOR.createFromParcel reads them back in exactly that order, so a field added or moved must
 * change both. Nullable lists and Ints get a leading 0/1 flag, while the String list and String
 * rely on Parcel's own null handling.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceProductRecommendBody(
    @SerializedName("categoryList") val categoryList: List<ProductCategory>?,
    @SerializedName("labelList") val labelList: List<ProductCategory>?,
    val menuSpuIdList: List<String>? = null,
    @SerializedName("menuSpuId") val menuSpuId: String? = null,
    val pageSize: Int? = null,
    val pageNo: Int? = null
) : Parcelable {

    // Nullable values are written as a presence flag (0/1), followed by the value itself
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (categoryList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many to read; two categories
            // give 1, 2, item, item, and null gives only 0.
            parcel.writeInt(categoryList.size)
            for (category in categoryList) {
                parcel.writeParcelable(category, flags)
            }
        }
        if (labelList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(labelList.size)
            for (label in labelList) {
                parcel.writeParcelable(label, flags)
            }
        }
        // No flag here, because writeStringList and writeString record null themselves and
        // createStringArrayList and readString restore it.
        parcel.writeStringList(menuSpuIdList)
        parcel.writeString(menuSpuId)
        if (pageSize == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageSize)
        }
        if (pageNo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pageNo)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ECommerceProductRecommendBody> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): ECommerceProductRecommendBody {
            // This class's loader is passed to readParcelable so it can resolve the
            // ProductCategory entries.
            val classLoader = ECommerceProductRecommendBody::class.java.classLoader
            val categoryList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Entries are read as nullable and then cast unchecked to List<ProductCategory>,
                // so a null entry from the Parcel would end up inside the list.
                val list = ArrayList<ProductCategory?>(size)
                repeat(size) { list.add(parcel.readParcelable(classLoader)) }
                list as List<ProductCategory>
            }
            val labelList = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ProductCategory?>(size)
                repeat(size) { list.add(parcel.readParcelable(classLoader)) }
                list as List<ProductCategory>
            }
            val menuSpuIdList = parcel.createStringArrayList()
            val menuSpuId = parcel.readString()
            // The flag is read first; 0 gives null and reads no value, mirroring what
            // writeToParcel wrote for a null Int.
            val pageSize = if (parcel.readInt() == 0) null else parcel.readInt()
            val pageNo = if (parcel.readInt() == 0) null else parcel.readInt()
            return ECommerceProductRecommendBody(categoryList, labelList, menuSpuIdList, menuSpuId, pageSize, pageNo)
        }

        /**
         * The array starts with all slots null, as Parcelable.Creator expects.
         */
        override fun newArray(size: Int): Array<ECommerceProductRecommendBody?> {
            return arrayOfNulls(size)
        }
    }
}
