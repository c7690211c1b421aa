/*
 * Holds a product's shelf and availability flags and an unavailability message, mapped from JSON
 * by Gson names and passed as a Parcelable. Both nullable ints are written as a presence flag
 * followed by the value.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DeliveryProductStatusInCart(@SerializedName("out_of_shelf") val outOfShelf: Int?,
                                       @SerializedName("unavailable") val unavailable: Int?,
                                       @SerializedName("bff_unavailable_message") val bffUnavailableMessage: String?) : Parcelable {

  companion object {
    @JvmField val CREATOR = object : Parcelable.Creator<DeliveryProductStatusInCart> {
      // Reads in write order: a flag first, then the value only if the flag is nonzero. An
      // outOfShelf of 1 arrives as 1, 1 and null as a single 0, so reordering the writes breaks
      // reading.
      override fun createFromParcel(source: Parcel): DeliveryProductStatusInCart = DeliveryProductStatusInCart(
        if (source.readInt() == 0) null else source.readInt(),  // outOfShelf
        if (source.readInt() == 0) null else source.readInt(),  // unavailable
        source.readString()
      )

      override fun newArray(size: Int): Array<DeliveryProductStatusInCart?> = arrayOfNulls(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with(dest) {
      if (outOfShelf == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(outOfShelf)
      }
      if (unavailable == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(unavailable)
      }
      writeString(bffUnavailableMessage)
    }
  }
}
