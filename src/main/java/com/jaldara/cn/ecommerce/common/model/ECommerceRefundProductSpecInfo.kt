/*
 * Holds one code, name and value spec entry of a product, read by Gson and parceled as three
 * nullable strings. It has no default values, so every field must be supplied. The SKU model
 * embeds a list of these entries and reads them through CREATOR.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ECommerceRefundProductSpecInfo(
        @SerializedName("specCode")
        val specCode: String?,
        @SerializedName("specName")
        val specName: String?,
        @SerializedName("specValue")
        val specValue: String?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceRefundProductSpecInfo> = object : Parcelable.Creator<ECommerceRefundProductSpecInfo> {
            override fun createFromParcel(source: Parcel): ECommerceRefundProductSpecInfo = ECommerceRefundProductSpecInfo(source)
            override fun newArray(size: Int): Array<ECommerceRefundProductSpecInfo?> = arrayOfNulls(size)
        }
    }

    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    override fun describeContents(): Int = 0

    /**
     * Writes the fields in the order the private constructor reads them. The enclosing SKU's list
     * reading depends on each item taking exactly three strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(specCode)
        writeString(specName)
        writeString(specValue)
    }
}
