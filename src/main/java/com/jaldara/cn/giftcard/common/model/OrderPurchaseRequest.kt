/*
 * Order purchase request data; promoTag is the only nullable, reassignable field, and the rest are
 * fixed at construction.
 */
package com.jaldara.cn.giftcard.common.model

data class OrderPurchaseRequest(
    var promoTag: String?,
    val customerTier: String,
    val paymentMethodCode: String,
    val transAmount: Int,
    val orderChannel: Int,
    val device: DeviceForOrderPay,
    val products: List<OrderPayProduct>
)
