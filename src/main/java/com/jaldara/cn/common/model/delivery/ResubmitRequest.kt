/*
 * Carries an order id, a store id, a payment method and optional device data.
 */
package com.jaldara.cn.common.model.delivery

data class ResubmitRequest(
        val orderId: String,
        val store_id: String,
        val payment_method: Int,
        val userDevice: SubmitOrderUserDeviceData?
) {
}
