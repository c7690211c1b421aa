/*
 * Gson-mapped item of four nullable strings (text, price, image and value) that round-trips
 * through an Android Parcel. Price and value are kept as text, not numbers.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TablewareItem(
    @SerializedName("text")
    val text: String?,
    @SerializedName("price")
    val price: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("value")
    val value: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(text)
        }
        with(out) {
            writeString(price)
        }
        with(out) {
            writeString(image)
        }
        with(out) {
            writeString(value)
        }
    }

    companion object CREATOR : Parcelable.Creator<TablewareItem> {
        override fun createFromParcel(parcel: Parcel): TablewareItem {
            // The four reads follow argument order from left to right, so they must stay aligned
            // with the text, price, image, value write sequence. A null written for any field
            // reads back as null.
            return TablewareItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TablewareItem?> {
            return arrayOfNulls(size)
        }
    }
}
