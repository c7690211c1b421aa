/*
 * Holds the categories and featured lists of a purchase-stocks response. Gson fills them by their
 * serialized names, and the Parcelable code passes the object between Android components. Each
 * list is written as its size followed by its elements, and createFromParcel reads them back in
 * the same order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class OmsGetPurchaseStocksResponseBody(
    @SerializedName("categories")
    var categories: MutableList<Category> = mutableListOf(),
    @SerializedName("featured")
    var featured: MutableList<Featured> = mutableListOf()
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The count goes first so the reader knows how many elements to read. Categories must
        // precede featured on both sides, or the reader would consume the wrong bytes.
        parcel.writeInt(categories.size)
        categories.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeInt(featured.size)
        featured.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OmsGetPurchaseStocksResponseBody> {
        override fun createFromParcel(parcel: Parcel): OmsGetPurchaseStocksResponseBody {
            val categoriesSize = parcel.readInt()
            // The ArrayList is presized to the read count. A count of 0 gives an empty list, not
            // null.
            val categories = ArrayList<Category>(categoriesSize).apply {
                repeat(categoriesSize) { add(Category.CREATOR.createFromParcel(parcel)) }
            }
            val featuredSize = parcel.readInt()
            val featured = ArrayList<Featured>(featuredSize).apply {
                repeat(featuredSize) { add(Featured.CREATOR.createFromParcel(parcel)) }
            }
            return OmsGetPurchaseStocksResponseBody(categories, featured)
        }

        override fun newArray(size: Int): Array<OmsGetPurchaseStocksResponseBody?> {
            return arrayOfNulls(size)
        }
    }
}
