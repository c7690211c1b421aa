/*
 * Holds a single optional product line size from Gson and passes it through Parcels.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Properties(
  @SerializedName("product_line_size") val productLineSize: Int?
): Parcelable {

  /**
   * Null is written as a lone 0, otherwise as 1 followed by the size, so a size of 0 still comes
   * back as 0 rather than null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (productLineSize == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(productLineSize)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Properties> {
    override fun createFromParcel(parcel: Parcel): Properties {
      return Properties(
        productLineSize = if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<Properties?> {
      return arrayOfNulls(size)
    }
  }
}
