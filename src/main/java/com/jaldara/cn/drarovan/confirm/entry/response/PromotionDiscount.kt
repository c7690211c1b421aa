/*
 * Holds a key and an optional integer parsed by Gson, and flattens them into an Android Parcel;
 * CREATOR reads the fields back in the exact order writeToParcel wrote them.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionDiscount(@SerializedName("key") val key: String?,
                             @SerializedName("value") val value: Int?) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(key)
    // A null value is written as a lone 0 flag, while 7 is written as 1 and then 7.
    if (value == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(value)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PromotionDiscount> {
    override fun createFromParcel(parcel: Parcel): PromotionDiscount {
      return PromotionDiscount(
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<PromotionDiscount?> {
      return arrayOfNulls(size)
    }
  }
}
