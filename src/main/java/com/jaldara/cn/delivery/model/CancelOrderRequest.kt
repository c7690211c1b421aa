/*
 * Request body naming an order to cancel, its cause and optional device data.
 */
package com.jaldara.cn.delivery.model

data class CancelOrderRequest(
    val orderId: String,
    val canceledCause: String,
    val userDevice: SubmitOrderUserDeviceData?
)
