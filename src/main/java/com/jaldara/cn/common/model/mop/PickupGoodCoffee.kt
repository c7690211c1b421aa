/*
 * Holds a campaign id and two URLs parsed by Gson, and moves them through Parcels as three
 * nullable strings written and read in identical order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupGoodCoffee(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("background_url") val backgroundUrl: String?,
    @SerializedName("page_url") val pageUrl: String?
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PickupGoodCoffee> = object : Parcelable.Creator<PickupGoodCoffee> {
            override fun createFromParcel(source: Parcel): PickupGoodCoffee {
                return PickupGoodCoffee(
                    source.readString(),
                    source.readString(),
                    source.readString()
                )
            }
            override fun newArray(size: Int): Array<PickupGoodCoffee?> {
                return arrayOfNulls(size)
            }
        }
    }
    
    override fun describeContents(): Int {
        return 0
    }
    
    /**
     * Order must match createFromParcel: campaignId, backgroundUrl, then pageUrl. All three are
     * strings, so swapping a pair would silently exchange values instead of failing.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(campaignId)
        dest.writeString(backgroundUrl)
        dest.writeString(pageUrl)
    }
    
}
