/*
 * Carries an unavailable-message title and content, parsed from JSON and passed through a Parcel
 * as two nullable strings.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupComboGroupUnavailableMessage(
    @SerializedName("title") val title: String?,
    @SerializedName("content") val content: String?
) : Parcelable {

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(content)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PickupComboGroupUnavailableMessage> {
    override fun createFromParcel(parcel: Parcel): PickupComboGroupUnavailableMessage {
      // Kotlin evaluates arguments left to right, so the first readString fills title. This
      // matches the write order, and swapping the writes would swap the fields.
      return PickupComboGroupUnavailableMessage(parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<PickupComboGroupUnavailableMessage?> {
      return arrayOfNulls(size)
    }
  }
}
