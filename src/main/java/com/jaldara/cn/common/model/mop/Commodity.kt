/*
 * Describes a commodity's id, name, picture and two optional integer prices, parsed from JSON by
 * Gson and made Parcelable. Each nullable Int is written as a presence flag and then its value,
 * while the strings are written directly, and the CREATOR reads the five fields back in the same
 * order as writeToParcel.
 */
package com.jaldara.cn.common.model.mop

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

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            // A bare writeInt cannot hold null, so the flag lets a missing discount price return
            // as null instead of 0; for example, null writes just 0, while 500 writes 1 then 500.
            if (commodityDiscountPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commodityDiscountPrice)
            }
            writeString(commodityId)
            writeString(commodityName)
            writeString(commodityPic)
            if (commodityPrice == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(commodityPrice)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Commodity> = object : Parcelable.Creator<Commodity> {
            override fun createFromParcel(parcel: Parcel): Commodity = Commodity(
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else parcel.readInt() }
            )
            override fun newArray(size: Int): Array<Commodity?> = arrayOfNulls(size)
        }
    }
}
