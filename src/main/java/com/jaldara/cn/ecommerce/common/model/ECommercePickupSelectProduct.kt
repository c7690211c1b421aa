/*
 * One selected product entry: cart id, menuSpuId, menuSkuId and quantity, each nullable and
 * defaulting to null.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePickupSelectProduct(
    val cartProductId:String? = null,
    val menuSpuId:String? = null,
    val menuSkuId:String? = null,
    val qty:Int? = null
)
