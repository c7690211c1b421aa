/*
 * Turns a product into a five-key analytics map: absent ids and status give empty strings, status
 * flags become true only for 1, and missing stock becomes -1.
 */
@file:JvmName("DeliveryOrderListResponseDataKt")

package com.jaldara.cn.delivery.common.model

fun DeliveryProductInOrder.analytics(): Map<String, Any> = mapOf(
        "prod_id" to (id ?: ""),
        "sku_id" to (sku ?: ""),
        "out_of_shelf" to (productStatus?.let { it.outOfShelf == 1 } ?: ""),
        "unavailable" to (productStatus?.let { it.unavailable == 1 } ?: ""),
        "in_stock" to (stock ?: -1)
)
