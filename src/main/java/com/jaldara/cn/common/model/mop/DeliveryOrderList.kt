/*
 * Pairs an optional order count with an optional list of delivery orders.
 */
package com.jaldara.cn.common.model.mop

data class DeliveryOrderList(
    val count: Int?,
    val orders: List<DeliveryOrder>?
)
