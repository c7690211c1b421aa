/*
 * Gson-mapped term entry with name, label and url strings that can be passed across Android
 * parcels. Each of the three fields may be null, both in the JSON and in the parcel.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Term(
        @SerializedName("ga_name") val gaName: String?,
        @SerializedName("label") val label: String?,
        @SerializedName("url") val url: String?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(gaName)
        parcel.writeString(label)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Term> {
            override fun createFromParcel(parcel: Parcel): Term {
                // Fields must be read in the same order writeToParcel wrote them: gaName, label,
                // url. Swapping any two would give the wrong values without an error. A null
                // string written comes back as null.
                return Term(
                        parcel.readString(),
                        parcel.readString(),
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<Term?> {
                return arrayOfNulls(size)
            }
        }
    }
}
