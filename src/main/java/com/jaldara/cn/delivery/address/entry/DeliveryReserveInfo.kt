/*
 * Wraps one nullable label so it can be passed inside an Android Parcel.
 */
package com.jaldara.cn.delivery.address.entry

import android.os.Parcel
import android.os.Parcelable

data class DeliveryReserveInfo(val label: String?) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * The label is the only value written, so createFromParcel reads exactly one string back; any
   * added field must be written and read in the same order.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(label)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<DeliveryReserveInfo> = object : Parcelable.Creator<DeliveryReserveInfo> {
      override fun createFromParcel(parcel: Parcel): DeliveryReserveInfo {
        return DeliveryReserveInfo(
            parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<DeliveryReserveInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
