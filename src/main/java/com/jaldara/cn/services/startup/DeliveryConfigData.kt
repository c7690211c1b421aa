/*
 * Holds a delivery menu configuration, an optional menu number and delivery toggles, read by Gson
 * from snake_case keys. Each field is parcelled with a 0/1 presence flag in front, in declaration
 * order for both writing and reading.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryConfigData(
  @SerializedName("menu_config")
  val menuConfig: MenuConfig?,
  @SerializedName("menu_no")
  val menuNumber: Int? = null,
  @SerializedName("toggles")
  val toggles: DeliveryToggles?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (this.menuConfig == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      this.menuConfig.writeToParcel(parcel, flags)
    }
    // menuNumber is stored inline as an int after its flag. A menu number of 5 is written as 1, 5,
    // while null is written as a lone 0.
    if (this.menuNumber == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.menuNumber)
    }
    if (this.toggles == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      this.toggles.writeToParcel(parcel, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DeliveryConfigData> {
      override fun createFromParcel(parcel: Parcel): DeliveryConfigData {
        // Each field's flag is read right before its value, in the same order writeToParcel used,
        // so the three arguments must stay in this sequence.
        return DeliveryConfigData(
          if (parcel.readInt() == 0) null else MenuConfig.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else parcel.readInt()
          ,
          if (parcel.readInt() == 0) null else DeliveryToggles.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<DeliveryConfigData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
