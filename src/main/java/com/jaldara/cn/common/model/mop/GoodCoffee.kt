/*
 * Carries three nullable strings keyed by JSON names and lets them cross Android component
 * boundaries as a Parcelable, so writeToParcel and CREATOR.createFromParcel must keep the same
 * field order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GoodCoffee(
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("background_url") val backgroundUrl: String?,
        @SerializedName("page_url") val pageUrl: String?) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes campaignId, backgroundUrl and pageUrl in constructor order; writeString accepts null,
     * so null fields survive the round trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(campaignId)
            writeString(backgroundUrl)
            writeString(pageUrl)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GoodCoffee> = object: Parcelable.Creator<GoodCoffee> {

            override fun createFromParcel(parcel: Parcel): GoodCoffee {
                return GoodCoffee(parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<GoodCoffee?> {
                return arrayOfNulls(size)
            }
        }
    }


}
