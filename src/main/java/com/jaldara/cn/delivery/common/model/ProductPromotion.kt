/*
 * Holds a promotion's Gson-mapped fields, formats its amounts for display and passes it through
 * Android Parcels. writeToParcel and CREATOR.createFromParcel share one field order. Each nullable
 * Int is encoded as a presence flag plus its value, so the two methods must be changed together.
 */
package com.jaldara.cn.delivery.common.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.text.DecimalFormat

data class ProductPromotion constructor(
  @SerializedName("activity_id") val activityId: String? = null,
  @SerializedName("type") val type: String? = null,
  @SerializedName("discount_amount") val discountAmount: Int? = null,
  @SerializedName("single_discount_amount") val singleDiscountAmount: Int? = null,
  @SerializedName("last_discount_amount") val lastDiscountAmount: Int? = null,
  @SerializedName("discount_text") val discountText: String? = null,
  @SerializedName("stock") var stock: Int? = null
) : Parcelable {

  /**
   * Treats a null amount as 0, divides by 100 and formats with at most two decimals and no
   * trailing zeros. For example, 1250 gives "12.5", 1200 gives "12" and null gives "0". The
   * decimal separator follows the default locale.
   */
  fun getDiscountAmountStr(): String {
    val discount = discountAmount ?: 0
    val discountYuan = discount / 100.0f
    return DecimalFormat("0.##").format(discountYuan)
  }

  /**
   * Uses the same conversion as getDiscountAmountStr, applied to lastDiscountAmount; for example,
   * 5 gives "0.05".
   */
  fun getLastDiscountAmountStr(): String {
    val lastDiscount = lastDiscountAmount ?: 0
    val lastYuan = lastDiscount / 100.0f
    return DecimalFormat("0.##").format(lastYuan)
  }

  /**
   * The field order here is the wire format: strings are written directly, and each nullable Int
   * is written as 1 followed by its value, or as a lone 0 when null.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(activityId)
    parcel.writeString(type)
    if (discountAmount == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(discountAmount)
    }
    if (singleDiscountAmount == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(singleDiscountAmount)
    }
    if (lastDiscountAmount == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      parcel.writeInt(lastDiscountAmount)
    }
    parcel.writeString(discountText)
    if (stock == null) parcel.writeInt(0) else {
      parcel.writeInt(1)
      // Because stock is a var, the null check does not smart-cast it, so !! unwraps it.
      parcel.writeInt(stock!!)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Naming the companion CREATOR gives the class the static CREATOR field that the Android Parcel
   * runtime looks up.
   */
  companion object CREATOR : Parcelable.Creator<ProductPromotion> {
    override fun createFromParcel(parcel: Parcel): ProductPromotion {
      // Named arguments are evaluated in source order, so the reads follow the write order, and
      // each flag read decides whether a second readInt follows.
      return ProductPromotion(
        activityId = parcel.readString(),
        type = parcel.readString(),
        discountAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
        singleDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
        lastDiscountAmount = if (parcel.readInt() == 0) null else parcel.readInt(),
        discountText = parcel.readString(),
        stock = if (parcel.readInt() == 0) null else parcel.readInt()
      )
    }

    override fun newArray(size: Int): Array<ProductPromotion?> {
      return arrayOfNulls(size)
    }
  }

}
