/*
 * Carries a startup response (code, message, optional Data) across Android Parcels by hand, so
 * writeToParcel and createFromParcel must handle the fields in the same order.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

data class AggregateStartupModel(val code: Int,
  val message: String,
  val data: Data?) : Parcelable {
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(code)
    dest.writeString(message)
    // Writes a 1 followed by Data's own fields, or only a 0 when Data is null, so the reader knows
    // whether Data follows.
    data?.let { dest.writeInt(1); data.writeToParcel(dest, flags) } ?: let { dest.writeInt(0) }
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<AggregateStartupModel> = object :
        Parcelable.Creator<AggregateStartupModel> {
      override fun createFromParcel(source: Parcel): AggregateStartupModel =
          AggregateStartupModel(source.readInt(), source.readString()!!,
              if (source.readInt() == 0) null else Data.CREATOR.createFromParcel(source))

      override fun newArray(size: Int): Array<AggregateStartupModel?> = arrayOfNulls(size)
    }
  }
}
