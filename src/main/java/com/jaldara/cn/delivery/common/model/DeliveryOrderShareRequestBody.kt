/*
 * Carries one order id as a request payload.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryOrderShareRequestBody(
        val order_id: String
)
