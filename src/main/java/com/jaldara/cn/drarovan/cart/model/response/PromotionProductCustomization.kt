/*
 * Models one customization option of a promotion product and can turn it into an AddExtra. It
 * parcels three strings, then the nullable Boolean and Int, each as a presence int followed by the
 * value only when present. createFromParcel has to read in exactly that order.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PromotionProductCustomization(
    val code: String?,
    val id: String?,
    val name: String?,
    @SerializedName("is_default") val isDefault: Boolean?,
    @SerializedName("default_count") val defaultCount: Int?
) : Parcelable {
  /**
   * Passes id, name, code and defaultCount by position, an order that differs from this class's
   * constructor, and drops isDefault.
   */
  fun convertToAddExtra(): AddExtra {
    return AddExtra(id, name, code, defaultCount)
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.code)
    out.writeString(this.id)
    out.writeString(this.name)
    // A null value writes only the flag 0, true writes 1 then 1, and false writes 1 then 0, so the
    // reader can tell null from false.
    if (this.isDefault == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(if (this.isDefault) 1 else 0)
    }
    if (this.defaultCount == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(this.defaultCount)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<PromotionProductCustomization> = object : Parcelable.Creator<PromotionProductCustomization> {
      override fun createFromParcel(parcel: Parcel): PromotionProductCustomization {
        return PromotionProductCustomization(
            code = parcel.readString(),
            id = parcel.readString(),
            name = parcel.readString(),
            isDefault = if (parcel.readInt() == 0) null else {
              parcel.readInt() != 0
            },
            defaultCount = if (parcel.readInt() == 0) null else {
              parcel.readInt()
            }
        )
      }

      override fun newArray(size: Int): Array<PromotionProductCustomization?> {
        return arrayOfNulls(size)
      }
    }
  }
}
