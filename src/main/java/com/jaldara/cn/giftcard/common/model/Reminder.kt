/*
 * Holds an optional reminder title and content, mapped from JSON keys by Gson and passed between
 * Android components through a Parcel.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Reminder(
  @SerializedName(value = "reminder_title")
  val reminderTitle: String?,
  @SerializedName(value = "content")
  val content: String?
): Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(reminderTitle)
    parcel.writeString(content)
  }

  /**
   * Because the companion object is named CREATOR, it is exposed as the static CREATOR field that
   * Android looks up.
   */
  companion object CREATOR : Parcelable.Creator<Reminder> {
    override fun createFromParcel(parcel: Parcel): Reminder {
      // Both fields are nullable, so a null written by writeToParcel comes back as null.
      return Reminder(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<Reminder?> {
      return arrayOfNulls(size)
    }
  }
}
