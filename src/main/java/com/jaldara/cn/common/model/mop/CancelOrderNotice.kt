/*
 * Holds a title, content text and cta string read from JSON via Gson, and round-trips them through
 * a Parcel as three nullable strings in declaration order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancelOrderNotice(
    @SerializedName("title")
    val title: String?,
    @SerializedName("content")
    val content: String?,
    @SerializedName("cta")
    val cta: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(title)
            writeString(content)
            writeString(cta)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CancelOrderNotice> = object : Parcelable.Creator<CancelOrderNotice> {
            // These three reads match the three writes in writeToParcel; an extra or missing read
            // would shift every later value in the Parcel.
            override fun createFromParcel(parcel: Parcel): CancelOrderNotice = CancelOrderNotice(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<CancelOrderNotice?> = arrayOfNulls(size)
        }
    }
}
