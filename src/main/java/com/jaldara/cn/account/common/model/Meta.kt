/*
 * Carries an optional timestamp and parcels it as an int flag, followed by the long only when it
 * is present, so a null timestamp takes one int and reads back as null.
 */
package com.jaldara.cn.account.common.model

import android.os.Parcel
import android.os.Parcelable

data class Meta (var timestamp: Long? = null) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if(timestamp!=null){
      parcel.writeInt(1)
      parcel.writeLong(timestamp!!)
    }else{
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Meta> {
    override fun createFromParcel(parcel: Parcel): Meta {
      return Meta(
        if(parcel.readInt()!=0){parcel.readLong()}else{null}
      )
    }

    override fun newArray(size: Int): Array<Meta?> {
      return arrayOfNulls(size)
    }
  }
}
