/*
 * Models the server's answer on whether a pickup group order exists and has expired, with a
 * polling interval and nested order and empty-state data, filled by Gson from snake_case keys.
 * Parcelable is hand-written: writeToParcel puts a 0/1 presence flag before each field, and
 * CREATOR reads them back in the same order.
 */
package com.jaldara.cn.mop.common.entry

import android.os.Parcel
import android.os.Parcelable
import app.util2.intOrZero
import kotlinx.parcelize.parcelableCreator
import com.google.gson.annotations.SerializedName

data class PickupGroupOrderExistResponse(
  @SerializedName("exist")
  val exist: Int?,
  @SerializedName("expired")
  val expired: Int?,
  @SerializedName("interval")
  val interval: Int?,
  @SerializedName("group_order_info")
  val groupOrderInfo: GroupOrderInfo?,
  @SerializedName("empty_info")
  val info: PickupGroupOrderInfo?
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PickupGroupOrderExistResponse> {
      // Each field costs one flag int, then its value only if the flag is nonzero, so a null
      // consumes a single int; reordering here or in writeToParcel breaks the other.
      override fun createFromParcel(parcel: Parcel): PickupGroupOrderExistResponse {
        return PickupGroupOrderExistResponse(
          if (parcel.readInt() == 0) null else
            parcel.readInt(),
          if (parcel.readInt() == 0) null else
            parcel.readInt(),
          if (parcel.readInt() == 0) null else
            parcel.readInt(),
          if (parcel.readInt() == 0) null else
            GroupOrderInfo.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else
            parcelableCreator<PickupGroupOrderInfo>().createFromParcel(parcel)
        )
      }

      override fun newArray(size: Int): Array<PickupGroupOrderExistResponse?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * True only for exactly 1; null or any other number gives false.
   */
  fun alreadyHasOrder() = exist == 1

  // Interval is given in milliseconds; falls back to 10 when missing or not positive.
  fun getTimerInterval() = if (interval.intOrZero() > 0) interval.intOrZero()
    .div(1000).toLong() else 10L

  /**
   * Same rule as alreadyHasOrder: only 1 counts as expired.
   */
  fun orderIsExpired() = expired == 1

  override fun describeContents() = 0

  /**
   * Example: exist=1, expired=null, interval=3000 writes 1,1, 0, 1,3000, then the two nested
   * objects' flags and contents.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (exist == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(exist)
    }
    if (expired == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(expired)
    }
    if (interval == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(interval)
    }
    if (groupOrderInfo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      groupOrderInfo.writeToParcel(out, flags)
    }
    if (info == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      info.writeToParcel(out, flags)
    }
  }
}
