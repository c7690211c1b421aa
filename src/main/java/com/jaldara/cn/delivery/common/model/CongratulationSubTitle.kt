/*
 * Holds font size, font color and text strings mapped from JSON by Gson, and parcelled as three
 * strings inside Congratulation's parcel.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CongratulationSubTitle(
    @SerializedName("font_size") val size: String?,
    @SerializedName("font_color") val color: String?,
    @SerializedName("text") val text: String?
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<CongratulationSubTitle> {
    override fun createFromParcel(parcel: Parcel): CongratulationSubTitle {
      // Arguments follow writeToParcel's order of size, color, text; reordering either side would
      // silently swap values.
      return CongratulationSubTitle(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<CongratulationSubTitle?> = arrayOfNulls(size)
  }

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(size)
    writeString(color)
    writeString(text)
  }

  override fun describeContents() = 0
}
