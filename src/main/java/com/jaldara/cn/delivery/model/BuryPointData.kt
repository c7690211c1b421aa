/*
 * Carries where a navigation came from, as a list name, a position and two category strings, in a
 * Parcelable that can travel inside an Intent extra.
 */
package com.jaldara.cn.delivery.model

import android.os.Parcel
import android.os.Parcelable

data class BuryPointData(
    val fromList: String? = null,
    val fromPosition: Int = 0,
    val fromCategory: String = "",
    val fromFirstCategory: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<BuryPointData> {
            // Reads in the order writeToParcel writes, and asserts the two category strings are
            // non-null, which holds for values written here because those fields are non-null
            // strings.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                BuryPointData(
                    readString(),
                    readInt(),
                    readString()!!,
                    readString()!!
                )
            }

            override fun newArray(size: Int): Array<BuryPointData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(fromList)
        writeInt(fromPosition)
        writeString(fromCategory)
        writeString(fromFirstCategory)
    }
}
