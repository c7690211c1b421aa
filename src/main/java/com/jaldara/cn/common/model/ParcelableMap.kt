/*
 * HashMap that implements Parcelable, but writeToParcel writes nothing and no entries are read
 * back, so a map sent through a Parcel always arrives empty.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

public class ParcelableMap<K, V> : HashMap<K, V>, Parcelable {
  constructor() : super()

  // Entries are not read from the parcel; the map is recreated empty.
  constructor(parcel: Parcel) : this()

  override fun writeToParcel(parcel: Parcel, flags: Int) {
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The creator always builds a map typed Any? to Any?.
   */
  companion object CREATOR : Parcelable.Creator<ParcelableMap<Any?, Any?>> {
    override fun createFromParcel(parcel: Parcel): ParcelableMap<Any?, Any?> {
      return ParcelableMap(parcel)
    }

    override fun newArray(size: Int): Array<ParcelableMap<Any?, Any?>?> {
      return arrayOfNulls(size)
    }
  }
}
