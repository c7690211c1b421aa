/*
 * Wraps an optional theme taken from the JSON key "theme" and makes it Parcelable with a single
 * presence flag.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupDataColdStartup(
  @SerializedName("theme")
  val theme: ThemeResponse?
): Parcelable {
  companion object CREATOR: Parcelable.Creator<PickupDataColdStartup> {
    override fun createFromParcel(parcel: Parcel): PickupDataColdStartup {
      // A leading 0 means theme was null and nothing more is read. Any other value hands the rest
      // of the parcel to ThemeResponse's creator.
      return PickupDataColdStartup(if (parcel.readInt() == 0) null else ThemeResponse.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<PickupDataColdStartup?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (theme == null) out.writeInt(0) else {
      out.writeInt(1)
      theme.writeToParcel(out, flags)
    }
  }
}
