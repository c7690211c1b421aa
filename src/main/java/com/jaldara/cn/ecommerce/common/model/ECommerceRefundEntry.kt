/*
 * Holds one after-sales entry option with a required type and an optional title and image. Gson
 * fills it from JSON keys, and it is passed between components as a Parcelable of three strings in
 * the order type, title, img.
 */
package com.jaldara.cn.ecommerce.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 售后列表初始化数据条目
 */
data class ECommerceRefundEntry(
        @field:SerializedName("type")
        val type: String,

        @field:SerializedName("title")
        val title: String?,

        @field:SerializedName("img")
        val img: String?,
) : Parcelable {
    val typeValue  get() = type
    /**
     * titleValue and imageValue return an empty string when the field is null, so callers need no
     * null checks.
     */
    val titleValue get() = title ?: ""
    val imageValue get() = img ?: ""
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ECommerceRefundEntry> = object : Parcelable.Creator<ECommerceRefundEntry> {

            // The !! throws if the parcel's first string is null, because type cannot hold null.
            override fun createFromParcel(parcel: Parcel): ECommerceRefundEntry {
                return ECommerceRefundEntry(
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ECommerceRefundEntry?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(type)
            writeString(title)
            writeString(img)
        }
    }


}
