/*
 * Holds one coupon suggestion that Gson reads from JSON, with each property bound to its key by
 * @SerializedName, and lets it move between Android components as a Parcelable. writeToParcel
 * writes all twelve nullable strings in constructor order, and CREATOR.createFromParcel reads them
 * back in that same order, so the two lists must change together. Amounts, thresholds and dates
 * all stay strings, and nothing here parses them.
 */
package com.jaldara.cn.drarovan.cart.model.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CouponAdviseInfo(
    @SerializedName("activityId") val activityId: String?,
    @SerializedName("activityName") val activityName: String?,
    @SerializedName("amountDiscount") val amountDiscount: String?,
    @SerializedName("balanceAmount") val balanceAmount: String?,
    @SerializedName("endDate") val endDate: String?,
    @SerializedName("startDate") val startDate: String?,
    @SerializedName("benefitId") val benefitId: String?,
    @SerializedName("couponName") val couponName: String?,
    @SerializedName("alternativeUsageDescription") val alternativeUsageDescription: String?,
    @SerializedName("usageDescription") val usageDescription: String?,
    @SerializedName("threshold") val threshold: String?,
    @SerializedName("type") val type: String?
) : Parcelable {
  /**
   * Returns 0 because no field holds a file descriptor.
   */
  override fun describeContents(): Int {
    return 0
  }

  /**
   * The order of these writes is the parcel layout. readString takes values back by position, so
   * swapping two writes would swap two fields on read. writeString accepts null and readString
   * returns it, so no presence flag is needed.
   */
  override fun writeToParcel(out: Parcel, flags: Int) {
    out.writeString(this.activityId)
    out.writeString(this.activityName)
    out.writeString(this.amountDiscount)
    out.writeString(this.balanceAmount)
    out.writeString(this.endDate)
    out.writeString(this.startDate)
    out.writeString(this.benefitId)
    out.writeString(this.couponName)
    out.writeString(this.alternativeUsageDescription)
    out.writeString(this.usageDescription)
    out.writeString(this.threshold)
    out.writeString(this.type)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<CouponAdviseInfo> = object : Parcelable.Creator<CouponAdviseInfo> {
      override fun createFromParcel(parcel: Parcel): CouponAdviseInfo {
        return CouponAdviseInfo(
        activityId = parcel.readString(),
        activityName = parcel.readString(),
        amountDiscount = parcel.readString(),
        balanceAmount = parcel.readString(),
        endDate = parcel.readString(),
        startDate = parcel.readString(),
        benefitId = parcel.readString(),
        couponName = parcel.readString(),
        alternativeUsageDescription = parcel.readString(),
        usageDescription = parcel.readString(),
        threshold = parcel.readString(),
        type = parcel.readString()
        )
      }

      override fun newArray(size: Int): Array<CouponAdviseInfo?> {
        return arrayOfNulls(size)
      }
    }
  }
}
