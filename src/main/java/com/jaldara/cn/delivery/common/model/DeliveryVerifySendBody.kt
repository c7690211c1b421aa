/*
 * Wraps one non-null order id as a single-field request body.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryVerifySendBody(
    val orderId: String
)
