/*
 * Holds three optional spec strings that Gson fills from keys of the same names, and writes them
 * into a Parcel in a fixed order.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ECommerceMeta constructor(

        @SerializedName("specCode")
        val specCode: String? = null,

        @SerializedName("specName")
        val specName: String? = null,

        @SerializedName("specValue")
        val specValue: String? = null
) : Parcelable {
    /**
     * Reads specCode, specName and specValue in that order; reordering these readString calls
     * would shift values into the wrong fields, because writeToParcel writes the same sequence.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(specCode)
        writeString(specName)
        writeString(specValue)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ECommerceMeta> = object : Parcelable.Creator<ECommerceMeta> {
            override fun createFromParcel(source: Parcel): ECommerceMeta = ECommerceMeta(source)
            override fun newArray(size: Int): Array<ECommerceMeta?> = arrayOfNulls(size)
        }
    }
}
