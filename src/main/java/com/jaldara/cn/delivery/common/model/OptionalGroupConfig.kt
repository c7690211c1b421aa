/*
 * Holds promotion and order display strings plus a list of product image strings that Gson fills,
 * and passes them through a Parcel in declaration order.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class OptionalGroupConfig(
    @SerializedName("promotion_img")
    val promotionImg: String?,
    @SerializedName("promotion_str")
    val promotionStr: String?,
    @SerializedName("order_str")
    val orderStr: String?,
    @SerializedName("product_images")
    val productImages: List<String>?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(promotionImg)
    parcel.writeString(promotionStr)
    parcel.writeString(orderStr)
    // writeStringList accepts a null list and createStringArrayList returns null for it, so a
    // missing product_images stays null instead of becoming empty.
    parcel.writeStringList(productImages)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<OptionalGroupConfig> {
      override fun createFromParcel(parcel: Parcel): OptionalGroupConfig {
        return OptionalGroupConfig(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList()
        )
      }

      override fun newArray(size: Int): Array<OptionalGroupConfig?> {
        return arrayOfNulls(size)
      }
    }
  }
}
