/*
 * Carries seven nullable fields, including a nested CongratulationSubTitle, that Gson fills from
 * snake_case JSON keys and that can be passed as a Parcelable. Writing and reading the parcel must
 * keep the same field order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Congratulation(
    @SerializedName("title") val title: String?,
    @SerializedName("sub_title") val subTitle: CongratulationSubTitle?,
    @SerializedName("greeting") val greeting: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("bottom_message") val bottomMessage: String?,
    @SerializedName("secondly_description") val secondlyDescription: String?,
    @SerializedName("background_image") val backgroundImage: String?
) : Parcelable {
  companion object CREATOR : Parcelable.Creator<Congratulation> {
    override fun createFromParcel(parcel: Parcel): Congratulation {
      // Reads the strings back in write order; a 0 int means subTitle was null, and any other
      // value means the subtitle's three strings follow inline.
      return Congratulation(
          parcel.readString(),
          if (parcel.readInt() == 0) null else CongratulationSubTitle.createFromParcel(parcel),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<Congratulation?> = arrayOfNulls(size)
  }

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(title)
    // Writing 0 or 1 first lets createFromParcel restore a null subtitle instead of reading its
    // strings.
    if (subTitle == null) {
      writeInt(0)
    } else {
      writeInt(1)
      subTitle.writeToParcel(this, flags)
    }
    writeString(greeting)
    writeString(description)
    writeString(bottomMessage)
    writeString(secondlyDescription)
    writeString(backgroundImage)
  }

  override fun describeContents() = 0
}
