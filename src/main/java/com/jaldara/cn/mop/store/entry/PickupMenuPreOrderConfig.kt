/*
 * Carries the text and icon for a pickup pre-order choice, filled by Gson from snake_case JSON
 * keys and sent between components as a Parcelable, with every field nullable.
 */
package com.jaldara.cn.mop.store.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupMenuPreOrderConfig(
  @SerializedName("modal_title")
  val modalTitle: String?,
  @SerializedName("pickup_now")
  val pickupNow: String?,
  @SerializedName("pickup_now_desc")
  val pickupNowDesc: String?,
  @SerializedName("reserve_pickup")
  val reservePickup: String?,
  @SerializedName("reserve_pickup_desc")
  val reservePickupDesc: String?,
  @SerializedName("order_now")
  val orderNow: String?,
  @SerializedName("reserve_icon")
  val reserveIcon: String?,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The seven writes must stay in constructor order, since createFromParcel reads them back by
   * position; adding a field means adding it to both sides.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.modalTitle)
    out.writeString(this.pickupNow)
    out.writeString(this.pickupNowDesc)
    out.writeString(this.reservePickup)
    out.writeString(this.reservePickupDesc)
    out.writeString(this.orderNow)
    out.writeString(this.reserveIcon)
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PickupMenuPreOrderConfig> {
      override fun createFromParcel(parcel: Parcel): PickupMenuPreOrderConfig {
        return PickupMenuPreOrderConfig(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
        )
      }

      override fun newArray(size: Int): Array<PickupMenuPreOrderConfig?> {
        return arrayOfNulls(size)
      }
    }
  }
}
