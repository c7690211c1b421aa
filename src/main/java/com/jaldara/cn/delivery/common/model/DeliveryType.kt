/*
 * Describes a delivery type as an optional int value plus an optional list of options. Gson reads
 * it from JSON through the serialized names, and it passes between Android components as a
 * Parcelable. Both fields get a 0/1 presence flag, so a null still comes back as null after the
 * parcel round trip.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class DeliveryType(
    @SerializedName("value")
    val value: Int?,
    @SerializedName("options")
    val options: List<Option>?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      if (value == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(value)
      }
      if (options == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(options.size)
        options.forEach {
          it.writeToParcel(this, flags)
        }
      }
    }
  }

  companion object CREATOR : Parcelable.Creator<DeliveryType> {
    override fun createFromParcel(parcel: Parcel): DeliveryType {
      return with(parcel) {
        val value = if (readInt() == 0) null else readInt()
        val options = if (readInt() == 0) null else {
          val optionsCount = readInt()
          val options = ArrayList<Option>(optionsCount)
          (1..optionsCount).forEach {
            options.add(Option.CREATOR.createFromParcel(this))
          }
          options
        }
        DeliveryType(value, options)
      }
    }

    override fun newArray(size: Int): Array<DeliveryType?> {
      return arrayOfNulls(size)
    }
  }

}
