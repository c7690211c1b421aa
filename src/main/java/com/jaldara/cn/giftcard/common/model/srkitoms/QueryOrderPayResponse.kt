/*
 * Gson model of an order payment query response: order id, time, payment, total, service number,
 * status code and optional artworks.
 */
package com.jaldara.cn.giftcard.common.model.srkitoms

import com.google.gson.annotations.SerializedName

data class QueryOrderPayResponse (
 @SerializedName("artworks")
 val artworks: ArtworksV2?,
 @SerializedName("orderId")
 val orderId: String,
 @SerializedName("orderTime")
 val orderTime: String,
 @SerializedName("payment")
 val payment: String,
 @SerializedName("status")
 val status: Int,
 @SerializedName("svcNo")
 val svcNo: String,
 @SerializedName("total")
 val total: Int
) {
 /**
  * Names the codes the Int status field may hold; nothing here converts between them.
  */
 enum class Status(val code: Int) {
  WAIT_PAYMENT(1),
  PAYMENT_DONE(2),
  TRANSACTION_FAIL(3),
  TRANSACTION_ERROR(4),
  COMPLETED(5),
  CANCELLED(6),
  PAYMENT_FAILED(10),
  REFUNDED(11),
  REFUNDED_FAILED(12),
  BINDING(21),
  BINDING_CARD_FAILED(100)
 }
}
