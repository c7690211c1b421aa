/*
 * Holds the image, title and subtitle of a popup card read from JSON, plus a nullable
 * showNotRemind flag, and parcels them as three strings followed by the flag.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PopupCoffeeCardInfo(
    @SerializedName("image") val image: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("sub_title") val subTitle: String?,
    val showNotRemind: Boolean?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        dest.writeString(title)
        dest.writeString(subTitle)
        if (showNotRemind == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (showNotRemind) 1 else 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PopupCoffeeCardInfo> {
        override fun createFromParcel(parcel: Parcel) = PopupCoffeeCardInfo(parcel)
        override fun newArray(size: Int): Array<PopupCoffeeCardInfo?> = arrayOfNulls(size)
    }
}
