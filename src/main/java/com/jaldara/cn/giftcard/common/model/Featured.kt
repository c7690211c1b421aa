/*
 * Wraps a single optional SKU that Gson reads from the "sku" key and that is made Parcelable by
 * hand.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Featured(
        @SerializedName("sku") var sku: String? = null
) : Parcelable {
    /**
     * The only field is written as one string and read back as one, so a null SKU comes back from
     * the parcel as null.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(sku)
        Unit
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Featured> = object : Parcelable.Creator<Featured> {
            override fun createFromParcel(parcel: Parcel): Featured = Featured(
                    sku = parcel.readString()
            )

            override fun newArray(size: Int): Array<Featured?> = arrayOfNulls(size)
        }
    }
}
