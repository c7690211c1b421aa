/*
 * Pre-pay order data; partnerId, preOrderId and storeId must always be supplied.
 */
package com.jaldara.cn.services.payment.model

data class PrePayOrder(
    val appId: String = "PAYMENT_APP_ID_PLACEHOLDER",
    val partnerId: Int,
    val preOrderId: String,
    val stationId: String = "-1",
    val storeId: String
)
