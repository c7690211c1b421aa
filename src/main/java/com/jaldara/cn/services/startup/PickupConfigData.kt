/*
 * Holds pickup settings read from JSON by Gson and passes them between Android components as a
 * Parcelable. Each of the four nullable fields is written as an int presence flag, 0 for null and
 * 1 otherwise. The value follows only when the flag is 1, and the creator reads the fields back in
 * the same order.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PickupConfigData(
  @SerializedName("menu_config")
  val menuConfig: MenuConfig?,
  @SerializedName("menu_no")
  val menuNumber: Int? = null,
  @SerializedName("coffee_card")
  val coffeeCardConfig: CoffeeCardConfig?,
  @SerializedName("toggles")
  val toggles: PickupToggles?
): Parcelable {
  companion object CREATOR: Parcelable.Creator<PickupConfigData> {
    override fun createFromParcel(parcel: Parcel): PickupConfigData {
      // Each readInt() condition consumes a presence flag before its value, so the argument order
      // must match writeToParcel exactly. For example, a null menuConfig leaves only a 0, so the
      // next int read is already menuNumber's flag.
      return PickupConfigData(if (parcel.readInt() == 0) null else MenuConfig.CREATOR.createFromParcel(parcel), if (parcel.readInt() == 0) null else parcel.readInt(), if (parcel.readInt() == 0) null else parcelizeCreator(CoffeeCardConfig::class.java).createFromParcel(parcel), if (parcel.readInt() == 0) null else PickupToggles.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<PickupConfigData?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (menuConfig == null) out.writeInt(0) else {
      out.writeInt(1)
      menuConfig.writeToParcel(out, flags)
    }
    if (menuNumber == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(menuNumber)
    }
    if (coffeeCardConfig == null) out.writeInt(0) else {
      out.writeInt(1)
      coffeeCardConfig.writeToParcel(out, flags)
    }
    if (toggles == null) out.writeInt(0) else {
      out.writeInt(1)
      toggles.writeToParcel(out, flags)
    }
  }
}
