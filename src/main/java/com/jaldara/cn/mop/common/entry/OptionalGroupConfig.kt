/*
 * Parcelable holder for a promotion image, promotion text, order text and a list of product image
 * strings, keyed for Gson by snake_case names. It needs no presence flags, because Parcel's string
 * and string-list writers record null themselves.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

 data class OptionalGroupConfig (
    @SerializedName("promotion_img") val promotionImg:String?,
    @SerializedName("promotion_str") val promotionStr:String?,
    @SerializedName("order_str") val orderStr:String?,
    @SerializedName("product_images") val productImages:List<String>?)
    : Parcelable {
    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(promotionImg)
        out.writeString(promotionStr)
        out.writeString(orderStr)
        out.writeStringList(productImages)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OptionalGroupConfig> {
            override fun createFromParcel(src: Parcel): OptionalGroupConfig {
                // Kotlin evaluates arguments left to right, so the three readString calls get the
                // strings in write order. createStringArrayList returns null when a null list was
                // written.
                return OptionalGroupConfig(src.readString(),src.readString(),src.readString(),src.createStringArrayList())
            }

            override fun newArray(size: Int): Array<OptionalGroupConfig?> {
                return arrayOfNulls(size);
            }
        }
    }
}
