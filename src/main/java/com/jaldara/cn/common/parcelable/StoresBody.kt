/*
 * Lets the stores response body travel through an Android Parcel; nothing is written or read, so
 * an unparcelled copy holds only what its constructors set.
 */
package com.jaldara.cn.common.parcelable

import android.os.Parcel
import android.os.Parcelable

import com.jaldara.cn.common.model.OpenApiStoresResponseBody

class StoresBody(
) : OpenApiStoresResponseBody(), Parcelable {
    constructor(source: Parcel) : this(
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) =
            with(dest) {
            }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StoresBody> = object : Parcelable.Creator<StoresBody> {
            override fun createFromParcel(source: Parcel): StoresBody =
                    StoresBody(source)

            override fun newArray(size: Int): Array<StoresBody?> = arrayOfNulls(size)
        }
    }
}
