/*
 * Holds an optional poster image string and makes it Parcelable.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Poster(
  @SerializedName("image") var image: String? = null
): Parcelable {

  companion object CREATOR: Parcelable.Creator<Poster> {
    override fun createFromParcel(parcel: Parcel): Poster {
      return Poster(parcel.readString())
    }

    override fun newArray(size: Int): Array<Poster?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    // No presence flag is written because Parcel.writeString accepts null and readString returns
    // it, so a null image survives the round trip.
    out.writeString(image)
  }
}
