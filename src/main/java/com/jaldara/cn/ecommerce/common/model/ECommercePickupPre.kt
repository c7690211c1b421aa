/*
 * Holds an optional list of pickup product bodies, null unless given.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePickupPre(
    // 商品模型
    val products: List<PickUpProductPreBody>? = null
)
