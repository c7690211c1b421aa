/*
 * Bundles lists of MatchedPromotion, AdvisePromotion and OrderLine, a PreviewOrder, and two each
 * of AdviseInfo and CouponAdviseInfo, all parsed by Gson, and carries them across a Parcel. Every
 * field is nullable and is written as a presence flag. For a list, the flag is followed by a count
 * and then each element's own parcel data. For a single object, the flag is followed by that
 * object's data. createFromParcel reads the same fields in the same sequence, so adding or
 * reordering a field means changing both methods together.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.jaldara.cn.drarovan.cart.model.response.AdviseInfo
import com.jaldara.cn.drarovan.cart.model.response.CouponAdviseInfo

data class PromotionInfo(
    @SerializedName("matched") val matched: List<MatchedPromotion>?,
    @SerializedName("advise") val advise: List<AdvisePromotion>?,
    @SerializedName("previewOrder") val previewOrder: PreviewOrder?,
    @SerializedName("adviseInfo") val adviseInfo: AdviseInfo?,
    @SerializedName("adviseInfoForShip") val adviseInfoForShip: AdviseInfo?,
    @SerializedName("couponAdviseInfo") val couponAdviseInfo: CouponAdviseInfo?,
    @SerializedName("couponAdviseInfoForShip") val couponAdviseInfoForShip: CouponAdviseInfo?,
    @SerializedName("orderLines") val orderLines: List<OrderLine>?
) : Parcelable {
  override fun writeToParcel(out: Parcel, flags: Int) {
    // A list [a, b] becomes 1, 2, then a's and b's data; an empty list becomes 1, 0, which reads
    // back as an empty list rather than null.
    if (matched == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(matched.size)
      matched.forEach { it.writeToParcel(out, flags) }
    }
    if (advise == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(advise.size)
      advise.forEach { it.writeToParcel(out, flags) }
    }
    if (previewOrder == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      previewOrder.writeToParcel(out, flags)
    }
    // adviseInfo must stay ahead of adviseInfoForShip because the reader tells them apart only by
    // position, as both use AdviseInfo.CREATOR; swapping the order would silently swap the values.
    if (adviseInfo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      adviseInfo.writeToParcel(out, flags)
    }
    if (adviseInfoForShip == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      adviseInfoForShip.writeToParcel(out, flags)
    }
    if (couponAdviseInfo == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      couponAdviseInfo.writeToParcel(out, flags)
    }
    if (couponAdviseInfoForShip == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      couponAdviseInfoForShip.writeToParcel(out, flags)
    }
    if (orderLines == null) {
      out.writeInt(0)
    } else {
      out.writeInt(1)
      out.writeInt(orderLines.size)
      orderLines.forEach { it.writeToParcel(out, flags) }
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<PromotionInfo> {
    override fun createFromParcel(parcel: Parcel): PromotionInfo {
      // Each flag is read before its count or object because arguments run left to right, and
      // MutableList builds its elements in index order, so the parcel is consumed in the written
      // sequence.
      return PromotionInfo(
          if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { MatchedPromotion.CREATOR.createFromParcel(parcel) },
          if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { AdvisePromotion.CREATOR.createFromParcel(parcel) },
          if (parcel.readInt() == 0) null else PreviewOrder.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else AdviseInfo.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else AdviseInfo.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else CouponAdviseInfo.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else CouponAdviseInfo.CREATOR.createFromParcel(parcel),
          if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { OrderLine.CREATOR.createFromParcel(parcel) })
    }

    override fun newArray(size: Int): Array<PromotionInfo?> {
      return arrayOfNulls(size)
    }
  }
}
