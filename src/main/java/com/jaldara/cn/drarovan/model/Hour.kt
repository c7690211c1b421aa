/*
 * Wraps one nullable Int so it can pass through an Android Parcel. writeToParcel writes a presence
 * flag before the value, and createFromParcel reads that flag first.
 */
package com.jaldara.cn.drarovan.model

import android.os.Parcel
import android.os.Parcelable

data class Hour(
        val value: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Hour> {
            override fun createFromParcel(parcel: Parcel): Hour {
                return Hour(
                        if (parcel.readInt() == 0) null else parcel.readInt())
            }

            override fun newArray(size: Int): Array<Hour?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A value of 5 is written as 1,5 and null as a single 0, matching the conditional read in
        // createFromParcel.
        value?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
