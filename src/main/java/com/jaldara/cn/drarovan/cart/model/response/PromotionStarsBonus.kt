/*
 * Carries star reward figures for a promotion (base, bonus, extra and actual counts as strings,
 * plus a title, a description and a double-star flag). Gson fills it by key, and it moves between
 * components as a Parcelable. The parcel layout follows constructor order. The nullable Boolean
 * between description and actualBaseStar is stored as a presence int plus a value int.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionStarsBonus(
    @SerializedName("base_star") val baseStar: String?,
    @SerializedName("bonus_star") val bonusStar: String?,
    @SerializedName("ext_star") val extStar: String?,
    @SerializedName("title")val title: String?,
    @SerializedName("description")val description: String?,
    @SerializedName("is_double_star_activity")
    val isDoubleStarActivity: Boolean?,
    @SerializedName("actual_base_star")
    val actualBaseStar: String?,
    @SerializedName("actual_bonus_star")
    val actualBonusStar: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(baseStar)
    out.writeString(bonusStar)
    out.writeString(extStar)
    out.writeString(title)
    out.writeString(description)
    // The presence flag is 0 for null, otherwise 1 followed by the value. For example, false
    // writes 1,0, and null writes only 0.
    out.writeInt(if (isDoubleStarActivity == null) 0 else 1)
    if (isDoubleStarActivity != null) {
      out.writeInt(if (isDoubleStarActivity) 1 else 0)
    }
    // These strings come after the Boolean block, so the reader must consume its one or two ints
    // first, or it would read them as string data.
    out.writeString(actualBaseStar)
    out.writeString(actualBonusStar)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PromotionStarsBonus> = object : Parcelable.Creator<PromotionStarsBonus> {
      override fun createFromParcel(parcel: Parcel): PromotionStarsBonus {
        // Reads fields back in writeToParcel's order, including the flag-then-value pair for
        // isDoubleStarActivity.
        return PromotionStarsBonus(
            baseStar = parcel.readString(),
            bonusStar = parcel.readString(),
            extStar = parcel.readString(),
            title = parcel.readString(),
            description = parcel.readString(),
            isDoubleStarActivity = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            actualBaseStar = parcel.readString(),
            actualBonusStar = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<PromotionStarsBonus?> {
        return arrayOfNulls(size)
      }
    }
  }
}
