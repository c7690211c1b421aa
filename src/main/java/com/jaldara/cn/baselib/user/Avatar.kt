/*
 * Holds avatar image URLs and writes them to a Parcel as three strings in a fixed order, which
 * createFromParcel reads back in the same order.
 */
package com.jaldara.cn.baselib.user

import android.os.Parcel
import android.os.Parcelable

data class Avatar(
    val decorateUrl: String?,
    val avatarUrl: String?,
    val borderImageUrl: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(decorateUrl)
        out.writeString(avatarUrl)
        out.writeString(borderImageUrl)
    }

    companion object CREATOR : Parcelable.Creator<Avatar> {
        /**
         * borderImageUrl is non-null, so a null read from the parcel makes the !! throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Avatar = Avatar(
            decorateUrl = parcel.readString(),
            avatarUrl = parcel.readString(),
            borderImageUrl = parcel.readString()!!
        )

        override fun newArray(size: Int): Array<Avatar?> = arrayOfNulls(size)
    }
}
