/*
 * Carries two optional integer toggles, read from the JSON keys search and group_order, through a
 * Parcel.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupToggles(
  @SerializedName("search")
  val search: Int?,
  @SerializedName("group_order")
  val groupOrder: Int?
):Parcelable {
  companion object CREATOR: Parcelable.Creator<PickupToggles> {
    override fun createFromParcel(parcel: Parcel): PickupToggles {
      // Reads flag-value pairs in field order, search first and then groupOrder. With search = 5
      // and groupOrder = null the parcel holds 1, 5, 0, so the third int alone shows that
      // groupOrder is null.
      return PickupToggles(
        if (parcel.readInt()
          == 0
        ) null else parcel.readInt(),
        if (parcel.readInt() == 0)
          null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<PickupToggles?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (search == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(search)
    }
    if (groupOrder == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(groupOrder)
    }
  }
}
