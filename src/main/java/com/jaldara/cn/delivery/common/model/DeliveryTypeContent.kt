/*
 * Holds an icon string and display text that Gson reads from JSON and that are parceled as two
 * plain strings.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryTypeContent(
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("text")
    val text: String?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      writeString(icon)
      writeString(text)
    }
  }

  companion object CREATOR : Parcelable.Creator<DeliveryTypeContent> {
    override fun createFromParcel(parcel: Parcel): DeliveryTypeContent {
      return with(parcel) {
        // Arguments are evaluated left to right, so the first read gives icon and the second gives
        // text, matching the write order.
        DeliveryTypeContent(readString(), readString())
      }
    }

    override fun newArray(size: Int): Array<DeliveryTypeContent?> {
      return arrayOfNulls(size)
    }
  }

}
