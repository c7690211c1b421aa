/*
 * Pairs an optional gap with an optional discount, both parsed by Gson, and moves them through a
 * Parcel as two flag-prefixed integers with gap first.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionDiscountGap(@SerializedName("gap") val gap: Int?,
                                @SerializedName("discount") val discount: Int?) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    if (gap == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(gap)
    }
    if (discount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(discount)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PromotionDiscountGap> {
    override fun createFromParcel(parcel: Parcel): PromotionDiscountGap {
      // Kotlin evaluates arguments left to right, so each flag is read just before its value; gap
      // null and discount 3 arrive as 0, 1, 3.
      return PromotionDiscountGap(
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt())
    }

    override fun newArray(size: Int): Array<PromotionDiscountGap?> {
      return arrayOfNulls(size)
    }
  }
}
