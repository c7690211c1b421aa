/*
 * Holds a title and url that Gson fills from JSON and that are written to a Parcel as two strings.
 */
package com.jaldara.cn.drarovan.payment.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class H5Info(
  @SerializedName("title")
  val title: String?,
  @SerializedName("url")
  val url: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    parcel.writeString(url)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<H5Info> {
    override fun createFromParcel(parcel: Parcel): H5Info {
      // Reads title then url to match the write order, which SVCPayment also relies on when it
      // nests this object.
      return H5Info(
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<H5Info?> {
      return arrayOfNulls(size)
    }
  }
}
