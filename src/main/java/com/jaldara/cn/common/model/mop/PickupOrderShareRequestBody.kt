/*
 * Carries an order id and an optional username for sharing a pickup order.
 */
package com.jaldara.cn.common.model.mop

data class PickupOrderShareRequestBody(val order_id: String, val username: String?)
