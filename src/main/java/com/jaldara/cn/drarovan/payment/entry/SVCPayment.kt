/*
 * Combines an optional H5Info and DialogInfo and sends them through a Parcel by calling each
 * nested type's own writer and creator.
 */
package com.jaldara.cn.drarovan.payment.entry

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SVCPayment(
    @SerializedName("h5")
    val h5: H5Info?,
    @SerializedName("information")
    val information: DialogInfo?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // Each nullable field is preceded by a presence flag (1 = present, 0 = null).
    h5?.let {
      parcel.writeInt(1)
      // The nested object's strings follow its flag directly, so the layout is flag, title and
      // url, then flag, title and description.
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
    information?.let {
      parcel.writeInt(1)
      it.writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<SVCPayment> {
    override fun createFromParcel(parcel: Parcel): SVCPayment {
      return SVCPayment(
        if (parcel.readInt() == 0) {
          null
        } else {
          H5Info.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() != 0) {
          DialogInfo.CREATOR.createFromParcel(parcel)
        } else {
          null
        })
    }

    override fun newArray(size: Int): Array<SVCPayment?> {
      return arrayOfNulls(size)
    }
  }
}
