/*
 * Holds string fields that Gson fills from the listed JSON keys, and carries them through an
 * Android Parcel. Every field except sign is mutable and defaults to null, so sign must always be
 * passed. The backticks around package let a Kotlin keyword be used as a property name.
 */
package com.jaldara.cn.giftcard.common.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ResponseData(
  @SerializedName("appid")
  var appid: String? = null,
  @SerializedName("noncestr")
  var noncestr: String? = null,
  @SerializedName("package")
  var `package`: String? = null,
  @SerializedName("partnerid")
  var partnerid: String? = null,
  @SerializedName("prepayid")
  var prepayid: String? = null,
  @SerializedName("timestamp")
  var timestamp: String? = null,
  @SerializedName("biz_content")
  var biz_content: String? = null,
  @SerializedName("tn")
  var tn: String? = null,
  val sign: String?
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  /**
   * Writes the nine fields in constructor order, because createFromParcel reads them back by
   * position; adding, removing or reordering a field means changing both methods together.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(appid)
    parcel.writeString(noncestr)
    parcel.writeString(`package`)
    parcel.writeString(partnerid)
    parcel.writeString(prepayid)
    parcel.writeString(timestamp)
    parcel.writeString(biz_content)
    parcel.writeString(tn)
    parcel.writeString(sign)
  }

  companion object CREATOR : Parcelable.Creator<ResponseData> {
    override fun createFromParcel(parcel: Parcel): ResponseData {
      // The nine reads map by position onto the constructor parameters. sign has no
      // @SerializedName, so Gson matches it by its property name.
      return ResponseData(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<ResponseData?> {
      return arrayOfNulls(size)
    }
  }
}
