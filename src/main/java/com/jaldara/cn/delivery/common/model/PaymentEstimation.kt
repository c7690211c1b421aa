/*
 * Holds a title and time string parsed by Gson, and passes them through a Parcel in that order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentEstimation(
    @SerializedName("title") val title: String?,
    @SerializedName("time") val time: String?
) : Parcelable {
  constructor(source: Parcel) : this(
      source.readString(),
      source.readString()
  )

  override fun describeContents() = 0

  /**
   * There are no presence flags here because Parcel.writeString and readString carry null
   * themselves, but title must still come before time on both sides.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(title)
    dest.writeString(time)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentEstimation> = object : Parcelable.Creator<PaymentEstimation> {
      override fun createFromParcel(source: Parcel): PaymentEstimation = PaymentEstimation(source)
      override fun newArray(size: Int): Array<PaymentEstimation?> = arrayOfNulls(size)
    }
  }
}
