/*
 * Value holder: a price, an Int defaulting to 0, and an optional order type.
 */
package com.jaldara.cn.mop.common.entry

data class PickupExtend(
    val price: Int,
    val hasVirtualProducts: Int = 0,
    val orderType: Int? = null
)
