/*
 * Carries a delivery choice value and its list of Option entries. Gson fills it, and it is
 * flattened into a Parcel with the list written inline after its size.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class DeliveryOptions(
  @SerializedName("value")
  val value: Int?,
  @SerializedName("options")
  val options: List<Option>?
) : Parcelable {
  
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(value)
    }
    if (options == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The size comes before the elements, and each Option writes itself directly with no
      // per-element flag, so Option's own write and read must consume the same values.
      parcel.writeInt(options.size)
      for (option in options) {
        option.writeToParcel(parcel, flags)
      }
    }
  }
  
  override fun describeContents(): Int {
    return 0
  }
  
  companion object CREATOR : Parcelable.Creator<DeliveryOptions> {
    // Nullable values are preceded by a presence flag (0 = null)
    override fun createFromParcel(parcel: Parcel): DeliveryOptions {
      val value = if (parcel.readInt() == 0) null else parcel.readInt()
      var list: ArrayList<Option>? = null
      // A flag of 1 with size 0 yields an empty list rather than null, which keeps the two cases
      // apart.
      if (parcel.readInt() != 0) {
        val size = parcel.readInt()
        list = ArrayList(size)
        for (i in 0 until size) {
          list.add(Option.CREATOR.createFromParcel(parcel))
        }
      }
      return DeliveryOptions(value, list)
    }
    
    override fun newArray(size: Int): Array<DeliveryOptions?> {
      return arrayOfNulls(size)
    }
  }
  
}
