/*
 * Carries three nullable strings, type, number and description, through a Parcel, written by
 * writeToParcel and rebuilt by CREATOR in that fixed order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class ObtainedStar(
  val type: String?,
  val number: String?,
  val description: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(number)
    parcel.writeString(description)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<ObtainedStar> {
      override fun createFromParcel(parcel: Parcel): ObtainedStar {
        // The three reads follow the write order, and a null written by writeString comes back as
        // null.
        return ObtainedStar(
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<ObtainedStar?> {
        return arrayOfNulls(size)
      }
    }
  }
}
