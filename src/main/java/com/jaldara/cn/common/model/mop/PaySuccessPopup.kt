/*
 * Holds the optional popups shown after a successful payment, filled by Gson from snake_case JSON
 * keys and passed between Android components as a Parcelable. writeToParcel writes an int flag for
 * each of the five fields in declaration order: 0 when the field is null, or 1 followed by that
 * field's own parcel data. CREATOR reads the same flags in the same order and rebuilds each
 * present field with its type's creator. Reading and writing must change together, because adding,
 * removing or reordering a field on one side shifts every later read.
 */
package com.jaldara.cn.common.model.mop

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaySuccessPopup(
    @SerializedName("fission") val fission: PickupFissionDetail?,
    @SerializedName("coffee_card") val coffeeCard: PopupCoffeeCardInfo?,
    @SerializedName("good_coffee") val goodCoffee: PickupGoodCoffee?,
    @SerializedName("lucky_code") val luckyCodeCoffee: LuckyCodeCoffee?,
    @SerializedName("promotion") val promotion: PaySuccessPromotion?
) : Parcelable {
  companion object {
    @JvmField
    val CREATOR = object: Parcelable.Creator<PaySuccessPopup> {
      // Kotlin evaluates these arguments left to right, so each flag is read just before that
      // field's data. This matches the order writeToParcel used.
      override fun createFromParcel(parcel: Parcel) = PaySuccessPopup(
        if (parcel.readInt() == 0) null else PickupFissionDetail.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PopupCoffeeCardInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else PickupGoodCoffee.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else LuckyCodeCoffee.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<PaySuccessPromotion>().createFromParcel(parcel)
      )

      override fun newArray(size: Int) = arrayOfNulls<PaySuccessPopup>(size)
    }
  }

  override fun describeContents() = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    if (fission == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      fission.writeToParcel(parcel, flags)
    }

    if (coffeeCard == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      coffeeCard.writeToParcel(parcel, flags)
    }

    if (goodCoffee == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      goodCoffee.writeToParcel(parcel, flags)
    }

    if (luckyCodeCoffee == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      luckyCodeCoffee.writeToParcel(parcel, flags)
    }

    if (promotion == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      promotion.writeToParcel(parcel, flags)
    }
  }
}
