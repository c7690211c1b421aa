/*
 * Holds a channel's icon, Chinese and English titles and descriptions, and deep link, where the
 * JSON key "deeplink" maps to deepLink. It is made Parcelable by hand, so writeToParcel and
 * CREATOR must keep the same six-string order because fields are read back by position.
 */
package com.jaldara.cn.services.provision.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Channel(
    val icon: String? = null,
    val titleZh: String? = null,
    val titleEn: String? = null,
    val descriptionZh: String? = null,
    val descriptionEn: String? = null,
    @SerializedName("deeplink")
    val deepLink: String? = null
) : Parcelable {

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(icon)
        out.writeString(titleZh)
        out.writeString(titleEn)
        out.writeString(descriptionZh)
        out.writeString(descriptionEn)
        out.writeString(deepLink)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Channel> = object : Parcelable.Creator<Channel> {
            override fun createFromParcel(parcel: Parcel): Channel = Channel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
            override fun newArray(size: Int): Array<Channel?> = arrayOfNulls(size)
        }
    }
}
