/*
 * Holds a promotion's ids, name, start and end time strings and an optional PromotionDiscountGap,
 * and copies them to and from an Android Parcel by hand. The five strings are written in
 * declaration order, followed by the nested gap behind a presence flag. The CREATOR must read
 * everything back in that same order.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AdvisePromotion(
  @SerializedName("id") val id: String?,
  @SerializedName("activityId") val activityId: String?,
  @SerializedName("name") val name: String?,
  @SerializedName("startTime") val startTime: String?,
  @SerializedName("endTime") val endTime: String?,
  @SerializedName("moreSubtotal") val moreSubtotal: PromotionDiscountGap?
) : Parcelable {

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(out: Parcel, flags: Int) {
    out.run {
      writeString(id)
      writeString(activityId)
      writeString(name)
      writeString(startTime)
      writeString(endTime)
      // Writes a lone 0 when moreSubtotal is null. Otherwise it writes 1 and then lets the gap
      // append its own fields to this same parcel.
      moreSubtotal?.let { writeInt(1); moreSubtotal.writeToParcel(this,flags) } ?: writeInt(0)
    }
  }

  companion object CREATOR : Parcelable.Creator<AdvisePromotion> {
    /**
     * After the five strings, a nonzero flag hands the parcel to PromotionDiscountGap.CREATOR.
     * That creator must read exactly what the gap's writeToParcel wrote, because it keeps reading
     * from the current position.
     */
    override fun createFromParcel(parcel: Parcel): AdvisePromotion {
      return AdvisePromotion(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt()
          .run { if(this == 0) null else PromotionDiscountGap.CREATOR.createFromParcel(parcel) })
    }

    override fun newArray(size: Int): Array<AdvisePromotion?> {
      return arrayOfNulls(size)
    }
  }
}
