/*
 * Parcels the pickup code content by hand as four strings, type, content, imageSrc and
 * shareCodeTitle, which CREATOR reads back in that order; all four are nullable and readString
 * gives back null for a null written by writeString.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * What the pickup code area of an order shows: a code text or an image, and the share title.
 */
data class PickupCodeContent(
    @SerializedName("type") var type: String? = null,
    @SerializedName("content") var content: String? = null,
    @SerializedName("image_src") var imageSrc: String? = null,
    @SerializedName("share_code_title") var shareCodeTitle: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type)
        parcel.writeString(content)
        parcel.writeString(imageSrc)
        parcel.writeString(shareCodeTitle)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PickupCodeContent> = object : Parcelable.Creator<PickupCodeContent> {
            override fun createFromParcel(parcel: Parcel): PickupCodeContent = PickupCodeContent(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<PickupCodeContent?> = arrayOfNulls(size)
        }
    }
}
