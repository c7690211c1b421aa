/*
 * Holds two optional integer toggles, search and group order, and parcels each as a presence flag
 * followed, when present, by the value itself.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryToggles(
  @SerializedName("search")
  val search: Int?,
  @SerializedName("group_order")
  val groupOrder: Int?
) : Parcelable {

  /**
   * A toggle value of 0 is written as 1, 0, and the flag keeps it apart from null, which is
   * written as a single 0.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (this.search == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.search)
    }
    if (this.groupOrder == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1);
      parcel.writeInt(this.groupOrder)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<DeliveryToggles> {
      override fun createFromParcel(parcel: Parcel): DeliveryToggles {
        // Reads the flag and then the value for search before doing the same for group order,
        // mirroring the writer.
        return DeliveryToggles(
          if (parcel.readInt() == 0) null else parcel.readInt()
          ,
          if (parcel.readInt() == 0) null else parcel.readInt()
        )
      }

      override fun newArray(size: Int): Array<DeliveryToggles?> {
        return arrayOfNulls(size)
      }
    }
  }
}
