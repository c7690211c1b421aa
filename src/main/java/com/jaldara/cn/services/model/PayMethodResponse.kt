/*
 * Response envelope for the payment-method list; data may be null.
 */
package com.jaldara.cn.services.model

data class PayMethodResponse(
  val ver: String,
  val statusCode: String,
  val message: String,
  val sign: String,
  val data: List<PayMethod>?
)
