/*
 * Holds a title and url pair, read from JSON keys of the same name, and packs them into a Parcel
 * as two strings in a fixed order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5Info(
        @SerializedName("title") val title: String?,
        @SerializedName("url") val url: String?): Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(title)
            writeString(url)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<H5Info> = object: Parcelable.Creator<H5Info> {

            // Reads title then url, mirroring writeToParcel; swapping either side would swap the
            // two values.
            override fun createFromParcel(parcel: Parcel): H5Info {
                return H5Info(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<H5Info?> {
                return arrayOfNulls(size)
            }
        }
    }
}
