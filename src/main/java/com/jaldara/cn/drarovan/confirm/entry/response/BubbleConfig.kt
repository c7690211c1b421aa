/*
 * Carries a bubble's title and subtitle, filled by Gson from the "title" and "subTitle" keys, and
 * is Parcelable so it can travel inside an Intent or Bundle. The Parcel constructor rebuilds it
 * from the two strings that writeToParcel wrote.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BubbleConfig(
    @SerializedName("title") val title: String?,
    @SerializedName("subTitle") val subTitle: String?
) : Parcelable {
    /**
     * Reads title and then subTitle, matching the write order; a null written as a string is read
     * back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subTitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BubbleConfig> {
        override fun createFromParcel(parcel: Parcel): BubbleConfig {
            return BubbleConfig(parcel)
        }

        override fun newArray(size: Int): Array<BubbleConfig?> {
            return arrayOfNulls(size)
        }
    }
}
