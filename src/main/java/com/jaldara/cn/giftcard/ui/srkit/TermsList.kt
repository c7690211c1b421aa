/*
 * Holds a label, URL and gaName string triple and makes it Parcelable so it can be carried in a
 * Bundle or Intent.
 */
package com.jaldara.cn.giftcard.ui.srkit

import android.os.Parcel
import android.os.Parcelable

data class TermsList(
  var label: String? = null,
  var url: String? = null,
  var gaName: String? = null
) : Parcelable {
  /**
   * Writes the three strings in declaration order; createFromParcel reads them back by position,
   * so both must change together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(label)
    parcel.writeString(url)
    parcel.writeString(gaName)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TermsList> {
    override fun createFromParcel(parcel: Parcel): TermsList {
      return TermsList(parcel.readString(), parcel.readString(), parcel.readString())
    }

    override fun newArray(size: Int): Array<TermsList?> {
      return arrayOfNulls(size)
    }
  }
}
