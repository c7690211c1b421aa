/*
 * Holds fifteen artwork strings, keyed in JSON by names such as svc_home@2x, and passes them
 * between Android components as a Parcelable. The home, main and list groups each carry base,
 * hdpi, 2x and 3x variants. All values are non-null Strings, and writeToParcel and
 * createFromParcel must list them in the same positional order.
 */
package com.jaldara.cn.common.model.srkitoms

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * The cover group has no hdpi variant, so it has three entries where the other groups have four.
 */
data class Artworks(
  @SerializedName("svc_home")
  val svcHome: String,
  @SerializedName("svc_home@hdpi")
  val svcHomeHdpi: String,
  @SerializedName("svc_home@2x")
  val svcHome2x: String,
  @SerializedName("svc_home@3x")
  val svcHome3x: String,

  @SerializedName("svc_main")
  val svcMain: String,
  @SerializedName("svc_main@hdpi")
  val svcMainHdpi: String,
  @SerializedName("svc_main@2x")
  val svcMain2x: String,
  @SerializedName("svc_main@3x")
  val svcMain3x: String,

  @SerializedName("svc_list")
  val svcList: String,
  @SerializedName("svc_list@hdpi")
  val svcListHdpi: String,
  @SerializedName("svc_list@2x")
  val svcList2x: String,
  @SerializedName("svc_list@3x")
  val svcList3x: String,

  @SerializedName("cover")
  val cover: String,
  @SerializedName("cover@2x")
  val cover2x: String,
  @SerializedName("cover@3x")
  val cover3x: String
) : Parcelable {

  /**
   * Writes the home, main, list and cover groups in turn, each going from the base entry up to the
   * highest density, and createFromParcel reads them back by position in this same order.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(svcHome)
    parcel.writeString(svcHomeHdpi)
    parcel.writeString(svcHome2x)
    parcel.writeString(svcHome3x)
    parcel.writeString(svcMain)
    parcel.writeString(svcMainHdpi)
    parcel.writeString(svcMain2x)
    parcel.writeString(svcMain3x)
    parcel.writeString(svcList)
    parcel.writeString(svcListHdpi)
    parcel.writeString(svcList2x)
    parcel.writeString(svcList3x)
    parcel.writeString(cover)
    parcel.writeString(cover2x)
    parcel.writeString(cover3x)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Artworks> {
    /**
     * Each readString is asserted with !!, so a null at any of the fifteen slots throws a
     * NullPointerException here and no Artworks is built.
     */
    override fun createFromParcel(parcel: Parcel): Artworks {
      return Artworks(
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!,
          parcel.readString()!!
      )
    }

    override fun newArray(size: Int): Array<Artworks?> {
      return arrayOfNulls(size)
    }
  }
}
