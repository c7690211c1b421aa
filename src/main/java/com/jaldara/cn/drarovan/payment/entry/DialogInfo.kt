/*
 * Holds a title and description that Gson fills from JSON and that can travel between Android
 * components as a Parcelable.
 */
package com.jaldara.cn.drarovan.payment.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DialogInfo(
  @SerializedName("title")
  val title: String?,
  @SerializedName("description")
  val description: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<DialogInfo> {
    /**
     * Reads the two strings in the order writeToParcel wrote them, so swapping either side would
     * put the title into description.
     */
    override fun createFromParcel(parcel: Parcel): DialogInfo {
      return DialogInfo(
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<DialogInfo?> {
      return arrayOfNulls(size)
    }
  }
}
