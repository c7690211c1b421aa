/*
 * Holds a title, an optional Int value and tableWareTip parsed by Gson, and parcels them in the
 * order string, flagged Int, string.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubTotal (
        @SerializedName("title") val title: String?,
        @SerializedName("value") val value: Int?,
        @SerializedName("tableWareTip") val tableWareTip: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        // A null value writes only the 0 flag, so the reader must not read a value after seeing 0.
        // value = 0 writes 1 then 0, which keeps it distinct from null.
        if (value == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(value)
        }

        out.writeString(tableWareTip)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<SubTotal> = object : Parcelable.Creator<SubTotal> {
            override fun createFromParcel(parcel: Parcel): SubTotal {
                return SubTotal(parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<SubTotal?> {
                return arrayOfNulls(size)
            }
        }
    }
}
