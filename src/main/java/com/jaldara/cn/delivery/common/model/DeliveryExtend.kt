/*
 * Carries a delivery price with a defaulted virtual-products value and an optional order type.
 */
package com.jaldara.cn.delivery.common.model

data class DeliveryExtend(
    val price: Int,
    val hasVirtualProducts: Int = 0,
    val orderType: Int? = null
)
