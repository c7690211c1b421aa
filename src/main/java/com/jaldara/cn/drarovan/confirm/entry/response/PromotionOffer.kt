/*
 * Holds a title and entrance text required by BaseEntranceItem plus an optional DiscountPopup, and
 * round-trips them through a Parcel in the order title, text, popup.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PromotionOffer(
    @SerializedName("title") override val title: String?,
    @SerializedName("entranceText") override val entranceText: String?,
    @SerializedName("popup") val popup: DiscountPopup?
) : Parcelable, BaseEntranceItem {
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(title)
    out.writeString(entranceText)
    // writeToParcel cannot be called on a null popup, so a 0 or 1 flag tells createFromParcel
    // whether to call DiscountPopup.CREATOR; the strings need no flag because writeString accepts
    // null.
    if (popup == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      popup.writeToParcel(out, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PromotionOffer> {
    override fun createFromParcel(parcel: Parcel): PromotionOffer {
      return PromotionOffer(
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else DiscountPopup.CREATOR.createFromParcel(parcel))
    }

    override fun newArray(size: Int): Array<PromotionOffer?> {
      return arrayOfNulls(size)
    }
  }
}
