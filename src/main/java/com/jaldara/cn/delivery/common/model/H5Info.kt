/*
 * Holds a title and url pair that Gson parses and that moves through a Parcel as two strings,
 * written and read in the same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5Info(
    @SerializedName("title")
    val title: String?,
    @SerializedName("url")
    val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<H5Info> = object : Parcelable.Creator<H5Info> {
            // Reads title before url to match writeToParcel; changing the order on only one side
            // would put the url into title.
            override fun createFromParcel(parcel: Parcel): H5Info {
                return H5Info(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<H5Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
