/*
 * Describes one commodity, with its id, name, picture and two prices, as parsed from JSON by Gson
 * and passed as a Parcelable. Each nullable Int price gets a presence flag, while the three
 * strings are written directly, so the parcel order is flag, discount price, id, name, pic, flag,
 * price.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Commodity(
    @SerializedName("commodity_discount_price")
    val commodityDiscountPrice: Int?,
    @SerializedName("commodity_id")
    val commodityId: String?,
    @SerializedName("commodity_name")
    val commodityName: String?,
    @SerializedName("commodity_pic")
    val commodityPic: String?,
    @SerializedName("commodity_price")
    val commodityPrice: Int?
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no nullable int, so a 0 flag stands for null and a 1 flag comes before the
        // value.
        if (commodityDiscountPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commodityDiscountPrice)
        }
        dest.writeString(commodityId)
        dest.writeString(commodityName)
        dest.writeString(commodityPic)
        if (commodityPrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(commodityPrice)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commodity> = object : Parcelable.Creator<Commodity> {
            override fun createFromParcel(parcel: Parcel): Commodity {
                return Commodity(parcel)
            }

            override fun newArray(size: Int): Array<Commodity?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Arguments are evaluated left to right, matching the write order. For example, ints 1 and
     * 800, then three strings, then 0, give commodityDiscountPrice 800 and commodityPrice null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )
}
