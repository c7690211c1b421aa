/*
 * Describes a product label that Gson fills from its annotated JSON keys and that can be written
 * to and read from an Android Parcel. The write order of two strings followed by a flagged int
 * must match the read order in CREATOR.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ProductLabel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: Int?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        // A flag of 0 stands for a null type, and a flag of 1 is followed by the value.
        if (type == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(type)
        }
    }

    companion object {
        @JvmField
        @Suppress("unused")
        val CREATOR: Parcelable.Creator<ProductLabel> = object : Parcelable.Creator<ProductLabel> {
            override fun createFromParcel(parcel: Parcel): ProductLabel =
                with(parcel) {
                    ProductLabel(
                        readString(), readString(),
                        if (readInt() == 0) null else readInt()
                    )
                }

            override fun newArray(size: Int): Array<ProductLabel?> = arrayOfNulls(size)
        }
    }
}
