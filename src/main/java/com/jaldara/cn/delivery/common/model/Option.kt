/*
 * Describes one selectable option that Gson fills with display strings, an integer value, a
 * disabled flag and nested Terms, and copies it across a Parcel. writeToParcel writes the fields
 * in declaration order and puts an int presence flag before the Int, Boolean and Terms fields.
 * CREATOR must read them in exactly that order, and it hands the nested Terms to Terms.CREATOR.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Option(
  @SerializedName("icon")
  val icon: String?,
  @SerializedName("label")
  val label: String?,
  @SerializedName("description")
  val description: String?,
  @SerializedName("price")
  val price: String?,
  @SerializedName("price_promotion")
  val pricePromotion: String?,
  @SerializedName("value")
  val value: Int?,
  @SerializedName("tooltip")
  val tooltip: String?,
  @SerializedName("tips")
  val tips: String?,
  @SerializedName("disabled")
  val disabled: Boolean?,
  @SerializedName("terms")
  val terms: Terms?,
  @SerializedName("inner_operation")
  val innerOperation: String?,
  @SerializedName("outer_operation")
  val outerOperation: String?
) : Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(icon)
    parcel.writeString(label)
    parcel.writeString(description)
    parcel.writeString(price)
    parcel.writeString(pricePromotion)
    // A value of 5 writes 1 then 5, while null writes only 0, so the reader skips the second int.
    if (value == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(value)
    }
    parcel.writeString(tooltip)
    parcel.writeString(tips)
    if (disabled == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (disabled == true) 1 else 0)
    }
    // Terms writes its own fields inline into this same parcel after the flag, so its writer and
    // Terms.CREATOR must agree for the later Option fields to line up.
    if (terms == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      terms.writeToParcel(parcel, flags)
    }
    parcel.writeString(innerOperation)
    parcel.writeString(outerOperation)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<Option> {
      // The argument order mirrors both the constructor and the write sequence, and any mismatch
      // shifts every later read.
      override fun createFromParcel(parcel: Parcel): Option {
        return Option(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().run { if (this == 0) null else parcel.readInt() },
          parcel.readString(),
          parcel.readString(),
          parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null },
          parcel.readInt().run { if (this != 0) Terms.CREATOR.createFromParcel(parcel) else null },
          parcel.readString(),
          parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<Option?> {
        return arrayOfNulls(size)
      }
    }
  }
}
