/*
 * Wraps a nullable success flag for an Android Parcel. It is stored as a presence int and, only
 * when present, a second int holding the boolean.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class BindPhoneNumberResponse(
        var success: Boolean? = null
) : Parcelable {
    constructor(source: Parcel) : this(
            if (source.readInt() == 0) null else source.readInt() != 0

    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // Null writes a single 0. Otherwise the inner writeInt(1) runs first, and the outer call
        // then writes 1 for true or 0 for false.
        writeInt(if(success == null) 0 else { writeInt(1); if (success!!) 1 else 0 })
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BindPhoneNumberResponse> = object : Parcelable.Creator<BindPhoneNumberResponse> {
            override fun createFromParcel(source: Parcel): BindPhoneNumberResponse = BindPhoneNumberResponse(source)
            override fun newArray(size: Int): Array<BindPhoneNumberResponse?> = arrayOfNulls(size)
        }
    }
}
