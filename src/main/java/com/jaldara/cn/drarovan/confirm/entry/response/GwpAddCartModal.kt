/*
 * Carries a modal's title, subtitle and optional GwpPopupProduct list, filled by Gson from the
 * JSON keys shown, and parcels it for passing between Android components. writeToParcel and the
 * Parcel constructor must agree on order: two strings, a presence int, then the list size and each
 * product in that class's own parcel format.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpAddCartModal(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle")  val subTitle: String?,
    @SerializedName("products")  val products: List<GwpPopupProduct>?
) : Parcelable {
    /**
     * Reads in writeToParcel's order, and a mismatch shifts every later read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        // products: presence flag, then size and each item
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            val list = ArrayList<GwpPopupProduct>(size)
            repeat(size) {
                list.add(GwpPopupProduct.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
        // Null writes only 0 and reads back as null, while an empty list writes 1 then 0 and reads
        // back empty, not null.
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

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GwpAddCartModal> {
            override fun createFromParcel(parcel: Parcel): GwpAddCartModal {
                return GwpAddCartModal(parcel)
            }

            override fun newArray(size: Int): Array<GwpAddCartModal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
