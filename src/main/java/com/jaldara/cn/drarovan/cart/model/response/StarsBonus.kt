/*
 * Holds star bonus values that Gson fills from JSON keys of the same names, and copies them into
 * an Android Parcel and back. Because fields are read by position, writeToParcel and
 * createFromParcel must keep the same order.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StarsBonus(
  @SerializedName("baseStar")
  val baseStar: String?,
  @SerializedName("bonusStar")
  val bonusStar: String?,
  @SerializedName("extStar")
  val extStar: String?,
  @SerializedName("title")
  val title: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("isDoubleStarActivity")
  val isDoubleStarActivity: Boolean?,
  @SerializedName("actualBaseStar")
  val actualBaseStar: String?,
  @SerializedName("actualBonusStar")
  val actualBonusStar: String?
) : Parcelable {

  /**
   * Returning zero reports that the parcel holds no file descriptors.
   */
  override fun describeContents() = 0

  /**
   * Strings are written in constructor order. createFromParcel reads them back by position, so
   * adding or moving a field means changing both methods.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(baseStar)
    writeString(bonusStar)
    writeString(extStar)
    writeString(title)
    writeString(description)
    // Presence flag first, then the value, so that null survives the round trip
    if (isDoubleStarActivity == null) {
      writeInt(0)
    } else {
      writeInt(1)
      writeInt(if (isDoubleStarActivity) 1 else 0)
    }
    writeString(actualBaseStar)
    writeString(actualBonusStar)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<StarsBonus> = object : Parcelable.Creator<StarsBonus> {
      // A zero presence int gives null and reads no second int. Otherwise the next int gives the
      // value, so true arrives as 1 then 1.
      override fun createFromParcel(source: Parcel): StarsBonus = StarsBonus(
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else source.readInt() != 0,
        source.readString(),
        source.readString()
      )
      // Returns an all-null array of the requested size for Parcel to fill.
      override fun newArray(size: Int): Array<StarsBonus?> = arrayOfNulls(size)
    }
  }
}
