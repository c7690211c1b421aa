/*
 * Carries a share link, title, description and thumbnail taken from underscore-style JSON keys. It
 * moves them between Android components as a Parcelable, with writeToParcel and CREATOR handling
 * the four strings in one shared order.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ShareInfo(
  @SerializedName("share_url")
  val shareUrl: String?,
  @SerializedName("share_title")
  val shareTitle: String?,
  @SerializedName("share_description")
  val shareDescription: String?,
  @SerializedName("share_thumbnail")
  val shareThumbnail: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(shareUrl)
    parcel.writeString(shareTitle)
    parcel.writeString(shareDescription)
    parcel.writeString(shareThumbnail)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * shareUrl is left out, so two values that differ only in their URL print the same text.
   */
  override fun toString(): String {
    return "shareTitle:$shareTitle,shareDescription:$shareDescription,shareThumbnail:$shareThumbnail"
  }

  companion object CREATOR : Parcelable.Creator<ShareInfo> {
    /**
     * Arguments are read in the order writeToParcel wrote them, and because all four are strings,
     * reordering either side would swap fields without any error.
     */
    override fun createFromParcel(parcel: Parcel): ShareInfo {
      return ShareInfo(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ShareInfo?> {
      return arrayOfNulls(size)
    }
  }
}
