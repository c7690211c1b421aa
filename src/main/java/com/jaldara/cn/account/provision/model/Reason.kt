/*
 * Holds an optional English and Chinese text pair that can pass between Android components as a
 * Parcel, written as en then cn.
 */
package com.jaldara.cn.account.provision.model

import android.os.Parcel
import android.os.Parcelable

data class Reason(
    val en: String?,
    val cn: String?
) : Parcelable {
    override fun writeToParcel(out: Parcel, i: Int) {
        out.writeString(en)
        out.writeString(cn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reason> {
        override fun newArray(size: Int): Array<Reason?> {
            return arrayOfNulls(size)
        }

        /**
         * Reads the strings in the same order writeToParcel writes them, so changing either order
         * would swap the two fields.
         */
        override fun createFromParcel(source: Parcel): Reason {
            return Reason(
                source.readString(),
                source.readString()
            )
        }
    }
}
