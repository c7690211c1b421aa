/*
 * Holds an optional dialog title and description and makes them Parcelable. Only the two strings
 * go into the parcel; fontSize is recomputed from the locale flag each time an instance is built,
 * including when one is rebuilt from a parcel.
 */
package com.jaldara.cn.services.giftcard.model

import android.os.Parcel
import android.os.Parcelable
import app.core.MainApplication

data class DialogContent(val dialogTitle: String? = null,
                         val dialogDesc: String? = null) : Parcelable{
  val fontSize: Int =  if(MainApplication.getInstance().isLocaleEnabled()) 14 else 12

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(dialogTitle)
    out.writeString(dialogDesc)
  }

  override fun describeContents(): Int{
    return 0
  }

  companion object {
    @JvmField final val CREATOR: Parcelable.Creator<DialogContent> = object : Parcelable.Creator<DialogContent> {
      override fun createFromParcel(parcel: Parcel): DialogContent {
        return DialogContent(parcel)
      }

      override fun newArray(size: Int): Array<DialogContent?> {
        return arrayOfNulls(size)
      }
    }
  }

  /**
   * Reads must keep the write order in writeToParcel, title then description, or the fields swap.
   */
  private constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString()
  )
}
