/*
 * Holds a coupon entrance payload that Gson fills from the JSON keys named in each SerializedName,
 * and that also serves as an EntranceItem through its five overridden properties. It moves between
 * Android components as a Parcelable: writeToParcel emits the fields in constructor order, and
 * CREATOR.createFromParcel reads them back by position in that same order, so both sides must
 * change together.
 */
package com.jaldara.cn.drarovan.confirm.entry.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponInfo(
  @SerializedName("title")
  override val title: String?,
  @SerializedName("hasUnusedCouponDot")
  val hasUnusedCouponDot: Boolean?,
  @SerializedName("backgroundColor")
  override val backgroundColor: String?,
  @SerializedName("availableCouponNum")
  val availableCouponNum: Int?,
  @SerializedName("btnAvailable")
  override val btnAvailable: Int?,
  @SerializedName("couponDiscountAmount")
  val couponDiscountAmount: String?,
  @SerializedName("entranceText")
  override val entranceText: String?,
  @SerializedName("totalCouponNum")
  val totalCouponNum: Int?,
  @SerializedName("usedCouponNum")
  val usedCouponNum: Int?,
  @SerializedName("retentionCouponStatusTips")
  val retentionCouponStatusTips: String?,
  @SerializedName("savingAmount")
  val savingAmount: String?,
  @SerializedName("savingAmountText")
  val savingAmountText: String?,
  @SerializedName("couponAmountText")
  val couponAmountText: String?,
  @SerializedName("assetsCouponNotAvailable")
  val assetsCouponNotAvailable: String?,
  @SerializedName("benefitStatus")
  override val benefitStatus: String?
) : Parcelable,EntranceItem {
  companion object CREATOR : Parcelable.Creator<CouponInfo> {
    // Nullable values are preceded by a presence flag (0 = null)
    override fun createFromParcel(parcel: Parcel): CouponInfo {
      // Arguments are positional. Each read takes the next value writeToParcel emitted, so adding,
      // removing or reordering a field on only one side shifts every later read.
      return CouponInfo(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )
    }

    override fun newArray(size: Int): Array<CouponInfo?> {
      return arrayOfNulls(size)
    }
  }
  
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
    // A nullable Boolean takes two ints: null writes only 0, while false writes 1 then 0, which
    // the reader turns back into false through the readInt() != 0 check.
    if (hasUnusedCouponDot == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(if (hasUnusedCouponDot) 1 else 0)
    }
    // Strings need no presence flag because Parcel.writeString and readString carry null
    // themselves.
    parcel.writeString(backgroundColor)
    if (availableCouponNum == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(availableCouponNum)
    }
    // btnAvailable keeps null distinct from zero: null writes 0 alone, while 0 writes 1 then 0.
    if (btnAvailable == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(btnAvailable)
    }
    parcel.writeString(couponDiscountAmount)
    parcel.writeString(entranceText)
    if (totalCouponNum == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(totalCouponNum)
    }
    if (usedCouponNum == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeInt(usedCouponNum)
    }
    parcel.writeString(retentionCouponStatusTips)
    parcel.writeString(savingAmount)
    parcel.writeString(savingAmountText)
    parcel.writeString(couponAmountText)
    parcel.writeString(assetsCouponNotAvailable)
    parcel.writeString(benefitStatus)
  }
  
  /**
   * Returning 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }
  
  
}
