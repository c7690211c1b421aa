/*
 * Holds a campaign id with background and page URLs, read by Gson from snake_case keys and
 * parcelled as three strings in constructor order.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class HistoryGoodCoffee(
    @SerializedName(value = "campaign_id") val campaignId: String?,
    @SerializedName(value = "background_url") val backgroundUrl: String?,
    @SerializedName(value = "page_url") val pageUrl: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<HistoryGoodCoffee> {
        override fun createFromParcel(parcel: Parcel): HistoryGoodCoffee {
            return HistoryGoodCoffee(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HistoryGoodCoffee?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Writes the strings in the same order createFromParcel passes them to the constructor;
     * reordering either side silently swaps values between fields.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(campaignId)
        out.writeString(backgroundUrl)
        out.writeString(pageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }
}
