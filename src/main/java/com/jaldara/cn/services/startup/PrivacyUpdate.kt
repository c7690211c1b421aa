/*
 * Carries an optional privacy update, made of a flag, a version and an H5Url, read from JSON. Each
 * field is written as a presence int followed by its value.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class PrivacyUpdate (
  @SerializedName("hasUpdate") var hasUpdate: Boolean? = null,
  @SerializedName("version") var version: Long? = null,
  @SerializedName("h5Url") var h5Url: H5Url? = null
): Parcelable {

  companion object CREATOR: Parcelable.Creator<PrivacyUpdate> {
    override fun createFromParcel(parcel: Parcel): PrivacyUpdate {
      return PrivacyUpdate(
        if (parcel.readInt() == 0) null else if (parcel.readInt() != 0) true else false,
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else H5Url.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<PrivacyUpdate?> {
      return arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    if (hasUpdate == null) out.writeInt(0) else {
      out.writeInt(1)
      out.writeInt(if (hasUpdate as Boolean) 1 else 0)
    }
    if (version == null) out.writeInt(0) else {
      out.writeInt(1)
      // Version is written as a long, so it must be read back with readLong to keep the later
      // H5Url flag aligned.
      out.writeLong(version as Long)
    }
    if (h5Url == null) out.writeInt(0) else {
      out.writeInt(1)
      (h5Url as H5Url).writeToParcel(out, flags)
    }
  }
}
