/*
 * Holds a title, a subtitle and an optional product list for a modal, filled by Gson and passed
 * through parcels. The list is written as a flag, then a count, then each product written by its
 * own writeToParcel. The reader mirrors this and delegates each element to
 * GwpPopupProduct.CREATOR.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpAddCartModal(
        @SerializedName("title")
        val title: String?,
        @SerializedName("sub_title")
        val subTitle: String?,
        @SerializedName("products")
        val products: List<GwpPopupProduct>?
): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // Presence flag, then the size and each product in order
        if (products == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(products.size)
            for (product in products) {
                product.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GwpAddCartModal> {
        override fun createFromParcel(parcel: Parcel): GwpAddCartModal {
            val title = parcel.readString()
            val subTitle = parcel.readString()
            val products: ArrayList<GwpPopupProduct>?
            if (parcel.readInt() == 0) {
                products = null
            } else {
                val size = parcel.readInt()
                // The list is presized to the count. A count of 0 gives an empty list rather than
                // null, so an empty list and a null list stay distinct after a round trip.
                products = ArrayList(size)
                for (index in 0 until size) {
                    // Each product reads from the current parcel position, so GwpPopupProduct's
                    // reader must consume exactly what its writer produced.
                    products.add(GwpPopupProduct.CREATOR.createFromParcel(parcel))
                }
            }
            return GwpAddCartModal(title, subTitle, products)
        }

        override fun newArray(size: Int): Array<GwpAddCartModal?> {
            return arrayOfNulls(size)
        }
    }
}
