/*
 * Describes star reward content with a star count, image, text fields, a required popup and offer
 * details, with Gson field names and a hand-written Parcelable form. Only starNum gets an int null
 * flag. Strings rely on Parcel's own null handling, and popup is nested inline with no flag, so
 * the read order must mirror writeToParcel exactly.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarRewardContent(
    @SerializedName("starNum") val starNum: Int?,
    @SerializedName("imageUrl") val imageUrl: String,
    @SerializedName("description") val description: String,
    @SerializedName("subject") val subject: String?,
    @SerializedName("tagText") val tagText: String?,
    @SerializedName("popup") val popup: StarRewardPopup,
    @SerializedName("offer_id") val offerId: String?,
    @SerializedName("offer_name") val offerName: String?
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StarRewardContent> = object : Parcelable.Creator<StarRewardContent> {
            override fun createFromParcel(parcel: Parcel): StarRewardContent = StarRewardContent (
                starNum = if (parcel.readInt() == 0) null else parcel.readInt(),
                imageUrl = parcel.readString()!!,
                description = parcel.readString()!!,
                subject = parcel.readString(),
                tagText = parcel.readString(),
                popup = StarRewardPopup.CREATOR.createFromParcel(parcel),
                offerId = parcel.readString(),
                offerName = parcel.readString()
            )

            override fun newArray(size: Int): Array<StarRewardContent?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A star count of 3 writes 1 and then 3, and null writes only 0.
        if (starNum == null) { parcel.writeInt(0) } else { parcel.writeInt(1); parcel.writeInt(starNum!!) }
        parcel.writeString(imageUrl)
        parcel.writeString(description)
        parcel.writeString(subject)
        parcel.writeString(tagText)
        // Popup's fields are written inline in the middle of the stream, so popup must never be
        // null here.
        popup.writeToParcel(parcel, flags)
        parcel.writeString(offerId)
        parcel.writeString(offerName)
    }
}
