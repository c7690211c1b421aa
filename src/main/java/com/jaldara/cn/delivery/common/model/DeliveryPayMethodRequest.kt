package com.jaldara.cn.delivery.common.model

/**
 * Body of the payment-methods request (DeliveryPaymentApi.getPayMethod); the delivery twin of
 * PickupPayMethodRequest. partnerOrderId defaults to null, so callers may leave it out.
 */
data class DeliveryPayMethodRequest(
        val ver: Int,
        val partnerId: Int,
        val appId: String,
        val extend: DeliveryExtend,
        val storeId: String,
        val partnerOrderId: String? = null
)
