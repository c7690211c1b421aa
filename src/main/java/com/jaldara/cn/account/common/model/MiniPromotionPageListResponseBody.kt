package com.jaldara.cn.account.common.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import org.apache.commons.lang3.builder.HashCodeBuilder
import org.apache.commons.lang3.builder.ToStringBuilder

import com.google.gson.annotations.Expose

class MiniPromotionPageListResponseBody : Parcelable {

  /**
   * list of available mini promotions
   */
  @SerializedName("availableMiniPromotions")
  @a
  var availableMiniPromotions: List<MiniPromotionsResponseBody> = ArrayList()
  /**
   * list of in-progress mini promotions
   */
  @SerializedName("inProgressMiniPromotions")
  @a
  var inProgressMiniPromotions: List<MiniPromotionsResponseBody> = ArrayList()
  /**
   * number of achieved mini promotions
   */
  @SerializedName("achievedMiniPromotionsCount")
  @a
  var achievedMiniPromotionsCount: Int? = null

  /**
   * Reads in the order writeToParcel writes them (available list, in-progress list, count),
   * filling the lists already assigned above.
   */
  constructor(parcel: Parcel) {
    parcel.readList(availableMiniPromotions, MiniPromotionsResponseBody::class.java.classLoader)
    parcel.readList(inProgressMiniPromotions, MiniPromotionsResponseBody::class.java.classLoader)
    // writeValue stores a type tag, so a null count reads back as null.
    this.achievedMiniPromotionsCount = parcel.readValue(Long::class.java.classLoader) as Int?
  }


  override fun equals(other: Any?): Boolean {
    // The same instance returns early, and any other type is never equal.
    if (other === this) {
      return true
    }
    if (other !is MiniPromotionPageListResponseBody) {
      return false
    }
    val rhs: MiniPromotionPageListResponseBody = other
    return g0.a.a.b.i.a()
      .g(availableMiniPromotions, rhs.availableMiniPromotions)
      .g(inProgressMiniPromotions, rhs.inProgressMiniPromotions)
      .g(achievedMiniPromotionsCount, rhs.achievedMiniPromotionsCount)
      .s()
  }

  /**
   * Uses the same three fields as equals; a new field must go into both so that equal objects hash
   * alike.
   */
  override fun hashCode(): Int {
    val hb = HashCodeBuilder()
      .g(availableMiniPromotions)
      .g(inProgressMiniPromotions)
      .g(achievedMiniPromotionsCount)
    return hb.s()
  }

  override fun toString(): String {
    val ts = d(this)
      .a("availableMiniPromotions", availableMiniPromotions)
      .a("inProgressMiniPromotions", inProgressMiniPromotions)
      .a("achievedMiniPromotionsCount", achievedMiniPromotionsCount)
    return ts.toString()
  }

  /**
   * Order must match the Parcel constructor; writeList writes the list length and then each
   * element.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeList(availableMiniPromotions)
    dest.writeList(inProgressMiniPromotions)
    dest.writeValue(achievedMiniPromotionsCount)

  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    @SuppressLint("ParcelCreator")
    val CREATOR: Parcelable.Creator<MiniPromotionPageListResponseBody> =
      object : Parcelable.Creator<MiniPromotionPageListResponseBody> {
        override fun createFromParcel(parcel: Parcel): MiniPromotionPageListResponseBody {
          return MiniPromotionPageListResponseBody(
            parcel
          )
        }

        override fun newArray(size: Int): Array<MiniPromotionPageListResponseBody?> {
          return arrayOfNulls(size)
        }
      }
  }
}
