/*
 * Describes one product entry, filled by Gson from the keys shown and parcelable between Android
 * components. The nullable numbers and the Boolean are each parceled as a presence int followed by
 * the value, and the Parcel constructor reads them back in writeToParcel's order. The checked flag
 * lives outside the primary constructor, so it is not parceled and is not part of data-class
 * equality, copy or toString.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpPopupProduct (
    @SerializedName("id") val id: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("sku") val sku: String?,
    @SerializedName("defaultImage") val defaultImage: String?,
    @SerializedName("price") val price: Int?,
    @SerializedName("discountPrice") val discountPrice: Int?,
    @SerializedName("isFreeGift") val isFreeGift: Boolean?
) : Parcelable {
    /**
     * Mutable and never parceled, so every unparcelled copy starts unchecked.
     */
    var checked = false
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
         if (parcel.readInt() == 0) null else parcel.readInt() != 0
    ){
         checked = false
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(defaultImage)
        // For example, a price of 1999 writes 1 then 1999, while null writes only 0.
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }
        if (isFreeGift == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Stored as 1 or 0, and the constructor treats any nonzero int as true.
            parcel.writeInt(if (isFreeGift) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GwpPopupProduct> {
            override fun createFromParcel(parcel: Parcel): GwpPopupProduct {
                return GwpPopupProduct(parcel)
            }

            override fun newArray(size: Int): Array<GwpPopupProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
