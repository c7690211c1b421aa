/*
 * Carries a nullable success flag for an email change and parcels it as a presence int, followed
 * only when non-null by 1 for true or 0 for false.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class MsrChangeEmail(
        var success: Boolean? = null
) : Parcelable {
    /**
     * Reads that layout back: null is the single int 0, true is 1 then 1, and false is 1 then 0.
     */
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 }
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        success?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsrChangeEmail> = object : Parcelable.Creator<MsrChangeEmail> {
            override fun createFromParcel(source: Parcel): MsrChangeEmail = MsrChangeEmail(source)
            override fun newArray(size: Int): Array<MsrChangeEmail?> = arrayOfNulls(size)
        }
    }
}
