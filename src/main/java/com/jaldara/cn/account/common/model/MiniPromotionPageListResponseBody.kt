/*
 * Holds a page of mini promotions: the available and in-progress lists plus an achieved count.
 * Gson maps it from JSON through the SerializedName and Expose annotations, and it is passed
 * between Android components as a Parcel. writeToParcel writes the two lists and then the count,
 * and the Parcel constructor reads them back in that same order. Equality, hash code and string
 * form are built from the same three fields.
 */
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
  @Expose
  var availableMiniPromotions: List<MiniPromotionsResponseBody> = ArrayList()
  /**
   * list of in-progress mini promotions
   */
  @SerializedName("inProgressMiniPromotions")
  @Expose
  var inProgressMiniPromotions: List<MiniPromotionsResponseBody> = ArrayList()
  /**
   * number of achieved mini promotions
   */
  @SerializedName("achievedMiniPromotionsCount")
  @Expose
  var achievedMiniPromotionsCount: Int? = null

  constructor(parcel: Parcel) {
    // readList appends into the lists created by the field initializers, which run before this
    // constructor body.
    parcel.readList(availableMiniPromotions, MiniPromotionsResponseBody::class.java.classLoader)
    parcel.readList(inProgressMiniPromotions, MiniPromotionsResponseBody::class.java.classLoader)
    // writeValue stores a type tag with the value, so readValue returns the boxed Int or the null
    // that was written.
    this.achievedMiniPromotionsCount = parcel.readValue(Long::class.java.classLoader) as Int?
  }


  override fun equals(other: Any?): Boolean {
    if (other === this) {
      return true
    }
    if (other !is MiniPromotionPageListResponseBody) {
      return false
    }
    val rhs: MiniPromotionPageListResponseBody = other
    return org.apache.commons.lang3.builder.EqualsBuilder()
      .append(availableMiniPromotions, rhs.availableMiniPromotions)
      .append(inProgressMiniPromotions, rhs.inProgressMiniPromotions)
      .append(achievedMiniPromotionsCount, rhs.achievedMiniPromotionsCount)
      .isEquals()
  }

  /**
   * Uses the same fields as equals, so equal objects give equal hash codes.
   */
  override fun hashCode(): Int {
    val hb = HashCodeBuilder()
      .append(availableMiniPromotions)
      .append(inProgressMiniPromotions)
      .append(achievedMiniPromotionsCount)
    return hb.toHashCode()
  }

  override fun toString(): String {
    val ts = ToStringBuilder(this)
      .append("availableMiniPromotions", availableMiniPromotions)
      .append("inProgressMiniPromotions", inProgressMiniPromotions)
      .append("achievedMiniPromotionsCount", achievedMiniPromotionsCount)
    return ts.toString()
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeList(availableMiniPromotions)
    dest.writeList(inProgressMiniPromotions)
    dest.writeValue(achievedMiniPromotionsCount)

  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {

    /**
     * JvmField exposes CREATOR as a static field, which is where Android looks for it when
     * rebuilding the object.
     */
    @SuppressLint("ParcelCreator")
    @JvmField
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
