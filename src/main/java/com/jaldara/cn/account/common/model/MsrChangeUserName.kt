/*
 * Wraps a nullable success result for a user name change and moves it through a Parcel in
 * tri-state form: one int for presence, then the value.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class MsrChangeUserName(
        var success: Boolean? = null
) : Parcelable {
    constructor(source: Parcel) : this(
            source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 }
    )

    override fun describeContents() = 0

    /**
     * A null success writes just 0, so the reader stops after one int; otherwise two ints are
     * written, so false gives 1 then 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        success?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MsrChangeUserName> = object : Parcelable.Creator<MsrChangeUserName> {
            override fun createFromParcel(source: Parcel): MsrChangeUserName = MsrChangeUserName(source)
            override fun newArray(size: Int): Array<MsrChangeUserName?> = arrayOfNulls(size)
        }
    }
}
