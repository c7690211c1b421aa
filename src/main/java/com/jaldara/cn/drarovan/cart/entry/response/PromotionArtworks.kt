/*
 * Carries three nullable strings, x1, x2 and x3, and makes them Parcelable. With no SerializedName
 * annotations, Gson matches them to JSON keys by property name.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable

data class PromotionArtworks(
    val x1: String?,
    val x2: String?,
    val x3: String?
) : Parcelable {
  /**
   * Reads the strings in the same x1, x2, x3 order that writeToParcel writes them; reordering
   * either side would shift every value.
   */
  constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString()
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(x1)
    writeString(x2)
    writeString(x3)
  }

  companion object {
    @JvmField
    final val CREATOR: Parcelable.Creator<PromotionArtworks> = object : Parcelable.Creator<PromotionArtworks> {
      override fun createFromParcel(source: Parcel): PromotionArtworks = PromotionArtworks(source)
      override fun newArray(size: Int): Array<PromotionArtworks?> = arrayOfNulls(size)
    }
  }
}
