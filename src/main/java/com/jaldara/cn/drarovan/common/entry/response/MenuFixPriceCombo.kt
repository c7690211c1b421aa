/*
 * Holds a fixed-price combo menu item that Gson fills from JSON and makes it Parcelable. Strings
 * are written directly. The two nullable Int prices are each preceded by a 0 or 1 flag so that
 * null survives the parcel trip. createFromParcel must read the same sequence of strings, flags
 * and ints.
 */
package com.jaldara.cn.drarovan.common.entry.response

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import com.google.gson.annotations.SerializedName

data class MenuFixPriceCombo(
        @SerializedName("default_image")
        val defaultImage: String?,
        @SerializedName("discount_price")
        val discountPrice: Int?,
        @SerializedName("id")
        val id: String?,
        @SerializedName("name")
        val name: String?,
        // 原价
        @SerializedName("price")
        val price: Int?,
        @SerializedName("tag_url")
        val tagRrl: String?) : Parcelable {

    /**
     * Returns true only when price is greater than discountPrice after both pass through
     * intOrZero, so equal values count as no discount.
     */
    fun hasDiscount(): Boolean {
        return intOrZero(price) > intOrZero(discountPrice)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(defaultImage)
        // Flag 0 marks a null discount price, and no value follows it; flag 1 is followed by the
        // value, so 1200 is written as 1 then 1200.
        if (discountPrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(discountPrice)
        }
        parcel.writeString(id)
        parcel.writeString(name)
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(tagRrl)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<MenuFixPriceCombo> = object : Parcelable.Creator<MenuFixPriceCombo> {

            override fun createFromParcel(parcel: Parcel): MenuFixPriceCombo {

                // Each conditional reads the flag first and reads the int only when the flag is
                // not zero, which matches the layout writeToParcel produces.
                return MenuFixPriceCombo(parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<MenuFixPriceCombo?> {
                return arrayOfNulls(size)
            }
        }
    }

}
