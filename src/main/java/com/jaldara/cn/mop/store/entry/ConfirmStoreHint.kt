/*
 * Holds an icon and hint text, filled by Gson from the JSON keys shown and passed between Android
 * components as a Parcelable.
 */
package com.jaldara.cn.mop.store.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ConfirmStoreHint(
  @SerializedName("icon")
  val icon: String?,
  @SerializedName("hint")
  val hint: String?,
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Fields are written in the same order createFromParcel reads them, and reordering either side
   * would swap the values.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.icon)
    out.writeString(this.hint)
  }

  companion object {

    @JvmField
    val CREATOR = object : Parcelable.Creator<ConfirmStoreHint> {
      override fun createFromParcel(parcel: Parcel): ConfirmStoreHint {
        return ConfirmStoreHint(parcel.readString(), parcel.readString())
      }

      override fun newArray(size: Int): Array<ConfirmStoreHint?> {
        return arrayOfNulls(size)
      }
    }
  }
}
