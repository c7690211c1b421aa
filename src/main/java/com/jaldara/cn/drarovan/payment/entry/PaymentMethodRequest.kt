/*
 * Groups the inputs of a payment-method query; partnerOrderId may be omitted, leaving null.
 */
package com.jaldara.cn.drarovan.payment.entry

data class PaymentMethodRequest(
  val ver: Int,
  val partnerId: Int,
  val appId: String,
  val extend: PaymentExtend,
  val storeId: String,
  val partnerOrderId: String? = null,
)
