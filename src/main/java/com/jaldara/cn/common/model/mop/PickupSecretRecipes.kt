/*
 * Holds an id, a name, a product image and optional share artworks and share info, mapped from
 * JSON keys and passed through Parcels. Three strings are written first, then each nested object
 * behind a 0/1 presence flag.
 */
package com.jaldara.cn.common.model.mop

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PickupSecretRecipes(
  @SerializedName("id") val id: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("product_image") val image: String?,
  @SerializedName("share_image") val shareImages: PickupPromotionArtworks?,
  @SerializedName("share_info") val info: ShareInfo?
) : Parcelable {
  override fun writeToParcel(out: Parcel, i: Int) {
    out.writeString(id)
    out.writeString(name)
    out.writeString(image)
    // Flag 0 means the artworks are absent; 1 means the three strings written by
    // PickupPromotionArtworks.writeToParcel follow.
    if (shareImages == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      shareImages.writeToParcel(out, i)
    }

    if (info == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      info.writeToParcel(out, i)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PickupSecretRecipes> = object : Parcelable.Creator<PickupSecretRecipes> {

      override fun createFromParcel(parcel: Parcel): PickupSecretRecipes {
        // Reads in write order: the three nullable strings, then a flag and the artworks, then a
        // flag and the share info; reordering either side misaligns every later field.
        return PickupSecretRecipes(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else PickupPromotionArtworks.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else ShareInfo.CREATOR.createFromParcel(parcel)
        )
      }

      override fun newArray(i: Int): Array<PickupSecretRecipes?> {
        return arrayOfNulls(i)
      }
    }
  }
}
