/*
 * Holds an English and Chinese text pair read from JSON and makes it Parcelable so it can travel
 * between Android components.
 */
package com.jaldara.cn.obletor.home.network.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Label(@SerializedName("en") val en: String?,
                 @SerializedName("zh") val zh: String?) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(en)
    out.writeString(zh)
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Label> {
      // Reads en first and zh second to mirror writeToParcel; swapping the reads would exchange
      // the two texts.
      override fun createFromParcel(`in`: Parcel) = Label(`in`.readString(), `in`.readString())

      override fun newArray(size: Int) = arrayOfNulls<Label?>(size)
    }
  }
}
