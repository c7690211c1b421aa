/*
 * Carries three optional strings, x1 to x3, and copies them to and from an Android Parcel in that
 * fixed order.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class Artworks(
        var x1: String? = null,
        var x2: String? = null,
        var x3: String? = null) : Parcelable {
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString()
    )

    override fun describeContents() = 0

    /**
     * A null string is written as null and comes back as null. The order here must match the reads
     * in the Parcel constructor.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(x1)
        writeString(x2)
        writeString(x3)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Artworks> = object : Parcelable.Creator<Artworks> {
            override fun createFromParcel(source: Parcel): Artworks = Artworks(source)
            override fun newArray(size: Int): Array<Artworks?> = arrayOfNulls(size)
        }
    }
}
