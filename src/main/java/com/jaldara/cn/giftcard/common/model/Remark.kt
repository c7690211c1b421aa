/*
 * Holds two remark strings and flattens them into an Android Parcel; writeToParcel and CREATOR
 * must use the same field order.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

data class Remark(
  val remark_zh: String,
  val remark_en: String
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(remark_zh)
    out.writeString(remark_en)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Remark> = object : Parcelable.Creator<Remark> {
      override fun createFromParcel(`in`: Parcel): Remark {
        // Reads in the same order as writeToParcel; a null string in the parcel throws here, since
        // both fields are non-null.
        return Remark(`in`.readString()!!, `in`.readString()!!)
      }

      override fun newArray(size: Int): Array<Remark?> {
        return arrayOfNulls(size)
      }
    }
  }
}
