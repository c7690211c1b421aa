/*
 * Holds an optional count and text that Gson fills from JSON and that can be passed through an
 * Android Parcel. The nullable count is written behind a presence flag and then the text.
 * createFromParcel consumes the same sequence.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class FinishedSlavesInfo(
    @SerializedName("count")
    val count: Int?,
    @SerializedName("text")
    val text: String?
): Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FinishedSlavesInfo> {
            override fun createFromParcel(parcel: Parcel): FinishedSlavesInfo {
                return FinishedSlavesInfo(
                    count = if (parcel.readInt() == 0) null else parcel.readInt(),
                    text = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FinishedSlavesInfo?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        with (out) {
            // A single 0 marks a missing count; otherwise 1 is followed by the value
            if (count == null) {
                out.writeInt(0)
            } else {
                out.writeInt(1)
                out.writeInt(count)
            }
            out.writeString(text)
        }
    }
}
