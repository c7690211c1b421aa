/*
 * Holds one share code entry, whose JSON keys Gson maps by the serialized names, and passes it
 * between Android components as a Parcelable by writing and reading three strings in a fixed
 * order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareCodeItem(
  @SerializedName("type")
  val type: String?,
  @SerializedName("content")
  val content: String?,
  @SerializedName("shareCodeTitle")
  val shareCodeTitle: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(type)
    parcel.writeString(content)
    parcel.writeString(shareCodeTitle)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ShareCodeItem> {
    /**
     * Reads type, content, then shareCodeTitle, in the order writeToParcel wrote them, and a null
     * written there comes back as null.
     */
    override fun createFromParcel(parcel: Parcel): ShareCodeItem {
      return ShareCodeItem(
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<ShareCodeItem?> {
      return arrayOfNulls(size)
    }
  }
}
