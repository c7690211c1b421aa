/*
 * Gson model that pairs an id with a Poster. It travels through a Parcel as a string followed by a
 * presence-flagged Poster.
 */
package com.jaldara.cn.services.startup

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A plain class with no equals or hashCode override, so two instances are equal only if they are
 * the same object.
 */
class MiniPromotionPosterBody(

  @SerializedName(value = "id")
  var id: String? = null,

  @SerializedName(value = "poster")
  var poster: Poster? = null

) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
      dest.writeString(id)
      if (poster == null) {
          dest.writeInt(0)
      } else {
          dest.writeInt(1)
          poster!!.writeToParcel(dest, flags)
      }
  }

  companion object CREATOR : Parcelable.Creator<MiniPromotionPosterBody> {
    override fun createFromParcel(parcel: Parcel): MiniPromotionPosterBody {
      // Kotlin evaluates arguments left to right, so readString runs before readInt, matching the
      // order writeToParcel uses.
      return MiniPromotionPosterBody(parcel.readString(),
          if (parcel.readInt() == 0) null else Poster.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<MiniPromotionPosterBody?> {
      return arrayOfNulls(size)
    }
  }
}
