/*
 * Holds star counts that Gson fills from base_stars, bonus_stars and is_double_star_activity, and
 * flattens them into a Parcel. Each nullable field goes out as an int presence flag, followed by
 * its value only when present, and CREATOR reads the flags back in the same sequence.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class NovaStarData(
  @SerializedName("base_stars")
  val baseStars: Float?,
  @SerializedName("bonus_stars")
  val bonusStars: Float?,
  @SerializedName("is_double_star_activity")
  val isDoubleStarActivity: Boolean?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    // A null writes only the 0 flag, while baseStars 2.5 writes 1 then 2.5, so the reader knows
    // whether a float follows.
    if (baseStars == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(baseStars)
    }
    if (bonusStars == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(bonusStars)
    }
    if (isDoubleStarActivity == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The Boolean travels as an int after its presence flag: 1 for true, 0 for false.
      parcel.writeInt(if (isDoubleStarActivity == true) 1 else 0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<NovaStarData> {
      override fun createFromParcel(parcel: Parcel): NovaStarData {
        return NovaStarData(
          parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
          parcel.readInt().run { if (this == 0) null else parcel.readFloat() },
          parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null }
        )
      }

      override fun newArray(size: Int): Array<NovaStarData?> {
        return arrayOfNulls(size)
      }
    }
  }
}
