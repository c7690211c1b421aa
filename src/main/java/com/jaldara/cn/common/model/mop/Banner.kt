/*
 * Carries an image URL and a deep link URL mapped from JSON by Gson, and is made Parcelable so it
 * can be passed between Android components.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("image_url")
    val imageUrl: String?,
    @SerializedName("deeplink_url")
    val deepLinkUrl: String?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(imageUrl)
            writeString(deepLinkUrl)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Banner> = object : Parcelable.Creator<Banner> {
            // Reads the two strings in the order writeToParcel wrote them; swapping either side
            // would put the image URL into deepLinkUrl.
            override fun createFromParcel(parcel: Parcel): Banner = Banner(
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<Banner?> = arrayOfNulls(size)
        }
    }
}
