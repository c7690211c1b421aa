/*
 * Holds a nullable changeStatus flag and parcels it as a presence int plus, when set, a value of 0
 * or 1, matching the Parcel constructor.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class MsrCheckUserNameBody(
        var changeStatus: Boolean? = null
) : Parcelable {
    /**
     * A first int of 0 gives null and skips the second read; any nonzero first int leads to
     * reading the value, where nonzero means true.
     */
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        changeStatus?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsrCheckUserNameBody> = object : Parcelable.Creator<MsrCheckUserNameBody> {
            override fun createFromParcel(source: Parcel): MsrCheckUserNameBody = MsrCheckUserNameBody(source)
            override fun newArray(size: Int): Array<MsrCheckUserNameBody?> = arrayOfNulls(size)
        }
    }
}
