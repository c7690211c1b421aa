/*
 * Wraps a nullable list of history orders for passing through a Parcel. The list is written as a
 * presence flag, then a count, then each order through its own writeToParcel. It is read back
 * through OrderingHistoryOrderData.CREATOR in the same sequence, so an empty list stays distinct
 * from null.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

data class OrderingHistoryOrderResponseData(
  val orders: MutableList<OrderingHistoryOrderData>?
) : Parcelable {
  private constructor(parcel: Parcel) : this(
      parcel.let {
        // A flag of 0 means the list was null; otherwise the count gives how many orders follow.
        if (it.readInt() == 0) null else mutableListOf<OrderingHistoryOrderData>().apply {
          val size = it.readInt()
          (0 until size)
              .map { OrderingHistoryOrderData.CREATOR.createFromParcel(parcel) }
              .toCollection(this)
        }
      }
  )

  override fun describeContents() = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.apply {
      if (this@OrderingHistoryOrderResponseData.orders == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(this@OrderingHistoryOrderResponseData.orders.size)
        this@OrderingHistoryOrderResponseData.orders.forEach { it.writeToParcel(this, flags) }
      }
    }
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OrderingHistoryOrderResponseData> {
      override fun createFromParcel(parcel: Parcel) = OrderingHistoryOrderResponseData(parcel)
      override fun newArray(size: Int) = arrayOfNulls<OrderingHistoryOrderResponseData?>(size)
    }
  }
}
