/*
 * Holds a label's text and background colour as strings from the response and makes them
 * Parcelable. It writes hintText and then backgroundColor, and reads them back in that same order.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 促销标签
 */
data class PromotionHint(
    @SerializedName("hintText")
    val hintText: String?,
    @SerializedName("backgroundColor")
    val backgroundColor: String?
) : Parcelable {

  constructor(source: Parcel) : this(
      source.readString(),
      source.readString()
  )

  override fun describeContents() = 0

  /**
   * No presence flags are needed because writeString stores null and readString returns it.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(hintText)
    writeString(backgroundColor)
  }

  companion object {
    @JvmField
    final val CREATOR: Parcelable.Creator<PromotionHint> = object : Parcelable.Creator<PromotionHint> {
      override fun createFromParcel(source: Parcel): PromotionHint = PromotionHint(source)
      override fun newArray(size: Int): Array<PromotionHint?> = arrayOfNulls(size)
    }
  }
}
