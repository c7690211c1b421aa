/*
 * Holds one artwork entry that Gson fills from the JSON keys named in each @SerializedName
 * annotation. Every field is nullable, so a missing key leaves that field null. The class is
 * Parcelable through the CREATOR in its companion.
 */
package com.jaldara.cn.services.giftcard.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ArtworkAsset : Parcelable {
  @SerializedName("width")
  @Expose
  var width: Long? = null
  @SerializedName("label")
  @Expose
  var label: String? = null
  @SerializedName("url")
  @Expose
  var url: String? = null
  @SerializedName("code")
  @Expose
  var code: String? = null
  @SerializedName("height")
  @Expose
  var height: Long? = null

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeInt(1)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<ArtworkAsset> = object : Parcelable.Creator<ArtworkAsset> {
      override fun createFromParcel(parcel: Parcel): ArtworkAsset {
        // Consumes the one int that writeToParcel writes, so reads stay in step with writes.
        parcel.readInt()
        return ArtworkAsset()
      }

      override fun newArray(size: Int): Array<ArtworkAsset?> {
        return arrayOfNulls(size)
      }
    }
  }
}
