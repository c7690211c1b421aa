/*
 * Holds a control's type, content and optional primary flag, parcelled by hand through the static
 * CREATOR field that @JvmField exposes.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable

data class Control(val type: String?, val content: String?, val primary: Boolean?) : Parcelable {
  /**
   * These are known type values; nothing in this class checks type against them.
   */
  companion object {
    const val RATING = "RATING"
    const val BILL = "BILL"
    const val INVOICE = "INVOICE"
    const val CANCEL = "CANCEL"

    @JvmField
    val CREATOR: Parcelable.Creator<Control> = object : Parcelable.Creator<Control> {
      override fun createFromParcel(parcel: Parcel) = Control(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0)

      override fun newArray(size: Int): Array<Control?> = arrayOfNulls(size)
    }
  }

  override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
    writeString(type)
    writeString(content)
    // A nullable Boolean takes two ints, a presence flag and then 1 or 0, so primary = false
    // writes 1 then 0.
    if (primary == null) writeInt(0) else {
      writeInt(1)
      writeInt(if (primary) 1 else 0)
    }
  }

  override fun describeContents() = 0
}
