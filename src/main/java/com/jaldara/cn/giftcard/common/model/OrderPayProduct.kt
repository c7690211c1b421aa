/*
 * One product entry of an order payment, holding consumeNum, SKU, name and integer price.
 */
package com.jaldara.cn.giftcard.common.model

data class OrderPayProduct(
    val consumeNum: Int,
    val sku: String,
    val name: String,
    val price: Int
)
