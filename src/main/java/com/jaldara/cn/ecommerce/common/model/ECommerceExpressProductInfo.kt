/*
 * Gson-mapped product line in an express package, made Parcelable so it can be nested in
 * ECommerceExpressPackage's parcel. The JSON key imgUrl maps to the imageUrl property, and all
 * three strings are written and read in one fixed order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceExpressProductInfo(
        @SerializedName("imgUrl")
        val imageUrl: String? = null,
        @SerializedName("productQty")
        val productQty: String? = null,
        @SerializedName("menuProductCode")
        val menuProductCode: String? = null
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(imageUrl)
        out.writeString(productQty)
        out.writeString(menuProductCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceExpressProductInfo> = object : Parcelable.Creator<ECommerceExpressProductInfo> {
            // Reads in the order writeToParcel writes: image URL, quantity, product code;
            // reordering either side silently swaps values.
            override fun createFromParcel(parcel: Parcel): ECommerceExpressProductInfo {
                val imgUrl = parcel.readString()
                val productQty = parcel.readString()
                val menuProductCode = parcel.readString()
                return ECommerceExpressProductInfo(imgUrl, productQty, menuProductCode)
            }

            override fun newArray(size: Int): Array<ECommerceExpressProductInfo?> = arrayOfNulls(size)

        }
    }
}
