/*
 * Parcelable response wrapper whose only content is a GetCardsResponseData, which it writes and
 * reads inline.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class AmsCardsResponseBody(
        var data: GetCardsResponseData
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AmsCardsResponseBody> = object : Parcelable.Creator<AmsCardsResponseBody> {
      override fun createFromParcel(input: Parcel): AmsCardsResponseBody = input.run {
        // Uses GetCardsResponseData's own CREATOR to match writeToParcel, which calls
        // data.writeToParcel directly with no extra header. Both sides must keep this inline form,
        // or reads fall out of step.
        AmsCardsResponseBody(
          data = GetCardsResponseData.CREATOR.createFromParcel(input)
        )
      }

      override fun newArray(size: Int): Array<AmsCardsResponseBody?> {
        return arrayOfNulls(size)
      }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    with (dest) {
      data.writeToParcel(this, flags)
    }
  }
}
