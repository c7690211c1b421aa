/*
 * Describes a completed payment so it can be passed as a Parcelable and shown to the user.
 * getPaymentMethod turns the provider code into a localized payment method label by matching it
 * against the Payment enum codes.
 */
package com.jaldara.cn.giftcard.common.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.jaldara.cn.giftcard.R

data class PayOrderModel(
  val id: String,
  val cardNum: String,
  val paymentProvider: String,
  val completeTime: String,
  val totalAmount: Double
) : Parcelable {
  /**
   * Each string is asserted non-null, so a parcel that holds a null string in any of the first
   * four positions throws here.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readDouble()) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(cardNum)
    parcel.writeString(paymentProvider)
    parcel.writeString(completeTime)
    parcel.writeDouble(totalAmount)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * Matching uses the enum code rather than its name, so WECHATPAY matches "WEPAY". Any other
   * provider, including an empty one, gets the unknown label.
   */
  fun getPaymentMethod(ctx: Context): String {
    return ctx.getString(when (paymentProvider) {
      Payment.ALIPAY.code -> R.string.payment_method_alipay
      Payment.WECHATPAY.code -> R.string.payment_method_wepay
      Payment.UNIONPAY.code -> R.string.payment_method_unionpay
      else -> R.string.payment_method_unknown
    })
  }

  companion object CREATOR : Parcelable.Creator<PayOrderModel> {
    override fun createFromParcel(parcel: Parcel): PayOrderModel {
      return PayOrderModel(parcel)
    }

    override fun newArray(size: Int): Array<PayOrderModel?> {
      return arrayOfNulls(size)
    }
  }

  enum class Payment(val code: String) {
    ALIPAY("ALIPAY"),
    WECHATPAY("WEPAY"),
    UNIONPAY("UNIONPAY")
  }
}
