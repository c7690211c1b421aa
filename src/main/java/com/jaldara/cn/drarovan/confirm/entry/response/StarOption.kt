/*
 * Holds an option parsed from JSON by Gson and passes it as a Parcelable whose layout is three
 * nullable Ints followed by two nullable Strings. CREATOR must read the fields in exactly the
 * order writeToParcel writes them.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class StarOption (
        @SerializedName("starUnit") val starUnit: Int?,
        @SerializedName("qty") val qty: Int?,
        @SerializedName("usedQty") val usedQty: Int?,
        @SerializedName("iconUrl") val iconUrl: String?,
        @SerializedName("description") val description: String?
) : Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each Int is written as a presence flag and then its value. A StarOption with only qty = 2
     * set writes 0, 1, 2, 0, followed by the two strings.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (starUnit == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(starUnit)
        }

        if (qty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(qty)
        }

        if (usedQty == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(usedQty)
        }

        out.writeString(iconUrl)
        out.writeString(description)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<StarOption> = object : Parcelable.Creator<StarOption> {
            override fun createFromParcel(parcel: Parcel): StarOption {
                // The three flag checks consume the presence ints in write order. A misordered
                // read would shift every later value.
                return StarOption(if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        if (parcel.readInt() == 0) null else parcel.readInt(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<StarOption?> {
                return arrayOfNulls(size)
            }
        }
    }
}
