/*
 * Describes one payment option from the payment-method list and turns its code into a localized
 * label. The Payment enum holds the four recognized codes, and both isAcceptablePaymentMethod and
 * getPaymentMethod compare against them.
 */
package com.jaldara.cn.services.model

import android.content.Context
import com.jaldara.cn.services.R

data class PayMethod(
  val paymentMethodCode: String,
  val foldFlag: Boolean,
  val paymentMethod: String,
  val partnerId: Int,
  val sort: Int,
  val promotion: PayMethodPromotion?,
  val enable: Int? = 1
) {
  /** The UPS list's form: the name is the payment method's label, the enable status its order. */
  constructor(paymentMethodCode: String, appPayEnable: Int, payName: String, enableStatus: Int) :
    this(paymentMethodCode, false, payName, 0, enableStatus, null, appPayEnable)

  /**
   * True only for the four codes in Payment; any other code is rejected.
   */
  fun isAcceptablePaymentMethod(): Boolean {
    return paymentMethodCode == Payment.SVC.code
      || paymentMethodCode == Payment.ALIPAY.code
      || paymentMethodCode == Payment.WECHATPAY.code
      || paymentMethodCode == Payment.UNIONPAY.code
  }

  fun getPaymentMethod(ctx: Context): String {
    // Unrecognized codes fall back to the unknown label instead of failing, e.g. code "20004" maps
    // to payment_method_unknown.
    val resourceId: Int =
      when (paymentMethodCode) {
        Payment.SVC.code -> R.string.payment_method_svc
        Payment.ALIPAY.code -> R.string.payment_method_alipay
        Payment.WECHATPAY.code -> R.string.payment_method_wepay
        Payment.UNIONPAY.code -> R.string.payment_method_unionpay
        else -> R.string.payment_method_unknown
      }
    return ctx.getString(resourceId)
  }

  enum class Payment(val code: String) {
    SVC("20005"),
    ALIPAY("20002"),
    WECHATPAY("20001"),
    UNIONPAY("20003")
  }
}
