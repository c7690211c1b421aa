/*
 * Holds pickup-time titles and a pre-order hint parsed by Gson and passed between components as a
 * Parcelable.
 */
package com.jaldara.cn.mop.store.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupPreOrderConfig(
  @SerializedName("pickup_time_title")
  val pickupTimeTitle: String?,
  @SerializedName("pickup_now_title")
  val pickupNowTitle: String?,
  @SerializedName("select_time")
  val selectTime: String?,
  @SerializedName("preorder_hint")
  val preorderHint: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the four strings in declaration order; null values are written too, so readString
   * brings them back as null.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.pickupTimeTitle)
    out.writeString(this.pickupNowTitle)
    out.writeString(this.selectTime)
    out.writeString(this.preorderHint)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<PickupPreOrderConfig> {
      // Reads by position, so the argument order here must match writeToParcel exactly.
      override fun createFromParcel(parcel: Parcel): PickupPreOrderConfig {
        return PickupPreOrderConfig(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
        )
      }

      // Creates an array of nulls for the framework to fill.
      override fun newArray(size: Int): Array<PickupPreOrderConfig?> {
        return arrayOfNulls(size)
      }
    }
  }
}
