/*
 * Holds one homepage entry from JSON: bilingual call-to-action titles, artwork, offering flag,
 * priority and launch window, and makes it parcelable. Nullable objects, flags and numbers are
 * written behind a 1/0 presence int and read back in the same field order.
 */
package com.jaldara.cn.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HomepageEntity(
    @SerializedName("ctatitle_en") var ctatitleEn: String? = null,
    @SerializedName("artworks") var artworks: ArtworksEntity? = null,
    @SerializedName("ctatitle_zh") var ctatitleZh: String? = null,
    @SerializedName("isOffering") var isOffering: Boolean? = false,
    @SerializedName("priority") var priority: Int? = 0,
    @SerializedName("launchStart") var launchStart: String? = null,
    @SerializedName("launchEnd") var launchEnd: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(ctatitleEn)
    val artworks = this.artworks
    if (artworks == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      // The nested artwork is written inline into the same parcel, so ArtworksEntity.CREATOR must
      // read exactly what ArtworksEntity.writeToParcel writes, or every later field is read from
      // the wrong position.
      artworks.writeToParcel(parcel, flags)
    }
    parcel.writeString(ctatitleZh)
    val isOffering = this.isOffering
    if (isOffering == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (isOffering) 1 else 0)
    }
    val priority = this.priority
    if (priority == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(priority)
    }
    parcel.writeString(launchStart)
    parcel.writeString(launchEnd)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<HomepageEntity> {
    override fun createFromParcel(parcel: Parcel): HomepageEntity {
      // A 0 marker gives null, not the constructor defaults of false and 0, so a missing
      // isOffering or priority stays null after a round trip.
      return HomepageEntity(
          parcel.readString(),
          if (parcel.readInt() == 0) null else ArtworksEntity.CREATOR.createFromParcel(parcel),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt() != 0,
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<HomepageEntity?> {
      return arrayOfNulls(size)
    }
  }
}
