/*
 * Holds two string lists and three promotion strings for a cart response, read by Gson and passed
 * through Parcels. The two lists are written first, then the three strings, and the private
 * constructor reads them back in that order.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ProductAddCartConfig(
    @SerializedName("activityList")
    val activityList: List<String>?,
    @SerializedName("activityImages")
    val activityImages: List<String>?,
    @SerializedName("promotionImg")
    val promotionImg: String?,
    @SerializedName("promotionStr")
    val promotionStr: String?,
    @SerializedName("orderStr")
    val orderStr: String?
): Parcelable {
    /**
     * Each createStringArrayList yields null for a list written as null, so a missing activityList
     * or activityImages survives the round trip.
     */
    private constructor(parcel: Parcel) : this(
        activityList = parcel.createStringArrayList(),
        activityImages = parcel.createStringArrayList(),
        promotionImg = parcel.readString(),
        promotionStr = parcel.readString(),
        orderStr = parcel.readString()
    ) {
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(activityList)
        out.writeStringList(activityImages)
        out.writeString(promotionImg)
        out.writeString(promotionStr)
        out.writeString(orderStr)
    }

    /**
     * Parcel readers find this class through the companion named CREATOR. newArray returns an
     * array of nulls for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProductAddCartConfig> {
        override fun createFromParcel(parcel: Parcel): ProductAddCartConfig {
            return ProductAddCartConfig(parcel)
        }

        override fun newArray(size: Int): Array<ProductAddCartConfig?> {
            return arrayOfNulls(size)
        }
    }
}
