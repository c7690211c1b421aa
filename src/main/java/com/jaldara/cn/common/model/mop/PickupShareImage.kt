/*
 * Carries an image url and name from JSON and makes them Parcelable by writing the two nullable
 * strings in field order, url then name, which the Parcel constructor reads back the same way.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupShareImage(
    @SerializedName("url") val url: String?,
    @SerializedName("name") val name: String?
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PickupShareImage> {
        override fun createFromParcel(parcel: Parcel) = PickupShareImage(parcel)
        override fun newArray(size: Int): Array<PickupShareImage?> = arrayOfNulls(size)
    }
}
