/*
 * Carries the order id, cancel cause and optional device data for cancelling an order.
 */
package com.jaldara.cn.common.model.delivery

data class CancelOrderRequest (val orderId: String,
                               val canceledCause: String,
                               val userDevice: SubmitOrderUserDeviceData?
)
