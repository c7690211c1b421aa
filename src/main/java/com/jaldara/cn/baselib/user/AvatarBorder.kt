/*
 * Holds a pair of optional strings, written to a Parcel as activity and then birthday.
 * createFromParcel must read them in that same order, and either one can come back as null.
 */
package com.jaldara.cn.baselib.user

import android.os.Parcel
import android.os.Parcelable

data class AvatarBorder(
    val activity: String?,
    val birthday: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(activity)
        out.writeString(birthday)
    }

    companion object CREATOR : Parcelable.Creator<AvatarBorder> {
        override fun createFromParcel(parcel: Parcel): AvatarBorder =
            AvatarBorder(activity = parcel.readString(), birthday = parcel.readString())

        override fun newArray(size: Int): Array<AvatarBorder?> = arrayOfNulls(size)
    }
}
