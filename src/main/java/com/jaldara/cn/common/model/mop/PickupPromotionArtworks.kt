/*
 * Holds three optional strings, x1, x2 and x3, and moves them through an Android Parcel.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

data class PickupPromotionArtworks(
  val x1: String?,
  val x2: String?,
  val x3: String?
) : Parcelable {

  override fun describeContents(): Int = 0

  /**
   * Writes x1, x2 and x3 in that order, which createFromParcel must read back in the same order; a
   * null entry survives the round trip because writeString and readString both accept null.
   */
  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(x1)
    out.writeString(x2)
    out.writeString(x3)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PickupPromotionArtworks> =
      object : Parcelable.Creator<PickupPromotionArtworks> {
        override fun createFromParcel(parcel: Parcel): PickupPromotionArtworks {
          return PickupPromotionArtworks(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(i: Int): Array<PickupPromotionArtworks?> {
          return arrayOfNulls(i)
        }
      }
  }
}
