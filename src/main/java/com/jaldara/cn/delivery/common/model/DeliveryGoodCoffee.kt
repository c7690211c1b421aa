/*
 * Holds three nullable strings mapped by Gson, and parcels them in a fixed order so that
 * createFromParcel reads back exactly what writeToParcel wrote.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryGoodCoffee(
    @SerializedName("campaign_id") val campaignId: String?,
    @SerializedName("background_url") val backgroundUrl: String?,
    @SerializedName("page_url") val pageUrl: String?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryGoodCoffee> =
        object : Parcelable.Creator<DeliveryGoodCoffee> {
          override fun createFromParcel(source: Parcel): DeliveryGoodCoffee =
              DeliveryGoodCoffee(source.readString(), source.readString(), source.readString())

          override fun newArray(size: Int): Array<DeliveryGoodCoffee?> = arrayOfNulls(size)
        }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(campaignId)
    writeString(backgroundUrl)
    writeString(pageUrl)
  }
}
