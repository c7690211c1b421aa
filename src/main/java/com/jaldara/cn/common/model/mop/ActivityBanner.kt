/*
 * Holds a banner's image, deep link and campaign identifiers, filled from JSON by Gson through the
 * serialized names and passed between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the four strings in the same order, because a Parcel carries no field names.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ActivityBanner(
    @SerializedName("image")
    val image: String?,
    @SerializedName("deeplink")
    val deeplink: String?,
    @SerializedName("campaign_id")
    val campaignId: String?,
    @SerializedName("campaign_name")
    val campaignName: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Null fields pass through writeString unchanged and come back as null from readString.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeString(image)
            writeString(deeplink)
            writeString(campaignId)
            writeString(campaignName)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityBanner> = object :
            Parcelable.Creator<ActivityBanner> {
            override fun createFromParcel(parcel: Parcel): ActivityBanner = ActivityBanner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<ActivityBanner?> = arrayOfNulls(size)
        }
    }
}
