/*
 * Gson-mapped title and sub-title, both nullable, that are written to and rebuilt from an Android
 * Parcel as two strings.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TableWareBubble(
    @SerializedName("title")
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
        }
        with(out) {
            writeString(subTitle)
        }
    }

    companion object CREATOR : Parcelable.Creator<TableWareBubble> {
        override fun createFromParcel(parcel: Parcel): TableWareBubble {
            // Arguments are evaluated left to right, so the reads land in title and then subTitle,
            // the order writeToParcel used. Swapping either side would exchange the two values.
            return TableWareBubble(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<TableWareBubble?> {
            return arrayOfNulls(size)
        }
    }
}
