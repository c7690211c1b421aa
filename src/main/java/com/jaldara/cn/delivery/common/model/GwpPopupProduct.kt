/*
 * Holds one product entry that Gson parses from the keys in @SerializedName, and carries it
 * between Android components in a Parcel. writeToParcel and CREATOR.createFromParcel must keep the
 * same field order: four strings, then three nullable values, each written as a presence flag
 * followed by its value. The checked field is declared outside the constructor, so it is not
 * parcelled and takes no part in equals, hashCode, toString or copy.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GwpPopupProduct(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("sku")
    val sku: String?,
    @SerializedName("default_image")
    val defaultImage: String?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("discount_price")
    val discountPrice: Int?,
    @SerializedName("is_free_gift")
    val isFreeGift: Boolean?
) : Parcelable {

    /**
     * Starts false on every new instance, including one rebuilt from a Parcel, because
     * writeToParcel never writes it.
     */
    var checked = false

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(sku)
        parcel.writeString(defaultImage)
        // A null price writes only the flag 0, while a price of 250 writes 1 and then 250, so the
        // reader knows whether a second int follows.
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
            parcel.writeInt(if (isFreeGift) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GwpPopupProduct> = object : Parcelable.Creator<GwpPopupProduct> {
            override fun createFromParcel(parcel: Parcel): GwpPopupProduct {
                return GwpPopupProduct(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<GwpPopupProduct?> {
                return arrayOfNulls(size)
            }
        }
    }
}
