/*
 * Wraps a promotion hint's text and two integer flags from Gson, turns them into display helpers,
 * and parcels them using the same presence-flag encoding for nullable Ints.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionHint constructor(
  @SerializedName("hint_text_android") val hintText: String?,
  @SerializedName("match_highest") val matchHighest: Int?,
  @SerializedName("show_hint") val showHint: Int?
) : Parcelable {

  /**
   * Only matchHighest equal to 1 yields "green"; null, 0 or any other value yields "gray", which
   * agrees with matchHighest().
   */
  fun highestColor(): String {
    if (matchHighest == null || matchHighest != 1) {
      return "gray"
    }
    return "green"
  }

  fun matchHighest(): Boolean {
    return matchHighest != null && matchHighest == 1
  }

  /**
   * Uses the same rule as matchHighest(): only exactly 1 counts as true.
   */
  fun canShowHint(): Boolean {
    return showHint != null && showHint == 1
  }

  /**
   * Null text becomes an empty string.
   */
  fun getPromotionDes(): String = hintText ?: ""

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(hintText)
    if (matchHighest == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(matchHighest)
    }
    if (showHint == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(showHint)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PromotionHint> {
    override fun createFromParcel(parcel: Parcel): PromotionHint {
      // Positional arguments follow the write order: text, then matchHighest, then showHint.
      return PromotionHint(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<PromotionHint?> {
      return arrayOfNulls(size)
    }
  }
}
