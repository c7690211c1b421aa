/*
 * Holds five nullable strings from JSON and passes them through a Parcel in constructor order; the
 * JSON keys mix camelCase (imgUrl, orderType) and snake_case (campaign_id, campaign_name), so each
 * annotation must match the incoming key exactly.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class LuckyCodeCoffee(
        @SerializedName("button") val button: String?,
        @SerializedName("imgUrl") val imgUrl: String?,
        @SerializedName("campaign_id") val campaignId: String?,
        @SerializedName("campaign_name") val campaignName: String?,
        @SerializedName("orderType") var orderType: String?): Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeString(button)
            writeString(imgUrl)
            writeString(campaignId)
            writeString(campaignName)
            // orderType is the only var, so the value written here is whatever it holds when
            // parcelled, not necessarily what was parsed; it still counts in equals and hashCode.
            writeString(orderType)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LuckyCodeCoffee> = object: Parcelable.Creator<LuckyCodeCoffee> {

            override fun createFromParcel(parcel: Parcel): LuckyCodeCoffee {
                return LuckyCodeCoffee(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<LuckyCodeCoffee?> {
                return arrayOfNulls(size)
            }
        }
    }
}
