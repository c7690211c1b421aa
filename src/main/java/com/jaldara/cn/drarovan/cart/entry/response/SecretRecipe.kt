/*
 * Describes a recipe by id, name and image strings plus an optional nested PromotionArtworks,
 * parsed from the annotated response keys; the image property comes from productImage. Parcelling
 * writes the three strings, then a 0/1 flag, then the nested artworks through their own
 * writeToParcel, and the Parcel constructor reads them back in that order.
 */
package com.jaldara.cn.drarovan.cart.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class SecretRecipe(
    @SerializedName("id")
    val id: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("productImage")
    val image: String?,
    @SerializedName("shareImage")
    val shareImage: PromotionArtworks?
) : Parcelable {
  constructor(source: Parcel) : this(
      source.readString(),
      source.readString(),
      source.readString(),
      if (source.readInt() == 0) null else PromotionArtworks.CREATOR.createFromParcel(source)
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
    writeString(id)
    writeString(name)
    writeString(image)
    if (shareImage == null) {
      writeInt(0)
    } else {
      writeInt(1)
      shareImage.writeToParcel(this, flags)
    }
  }

  companion object {
    @JvmField
    final val CREATOR: Parcelable.Creator<SecretRecipe> = object : Parcelable.Creator<SecretRecipe> {
      override fun createFromParcel(source: Parcel): SecretRecipe = SecretRecipe(source)
      override fun newArray(size: Int): Array<SecretRecipe?> = arrayOfNulls(size)
    }
  }
}
