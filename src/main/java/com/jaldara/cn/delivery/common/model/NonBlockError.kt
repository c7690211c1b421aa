/*
 * Holds two nullable strings and moves them across a Parcel: writeToParcel writes content then
 * cta, and CREATOR reads them back in that same order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class NonBlockError(
  val content: String?,
  val cta: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(content)
    parcel.writeString(cta)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NonBlockError> {
      override fun createFromParcel(parcel: Parcel): NonBlockError {
        // The read order must match writeToParcel, since swapping the two reads would swap content
        // and cta.
        return NonBlockError(
          parcel.readString(),
          parcel.readString() )
      }

      override fun newArray(size: Int): Array<NonBlockError?> {
        return arrayOfNulls(size)
      }
    }
  }
}
