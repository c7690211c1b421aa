/*
 * Builds an analytics map for a recommended product, using an empty string for missing ids and
 * statuses and 0 for a null stock.
 */
@file:JvmName("DeliveryRecommendModelKt")

package com.jaldara.cn.delivery.common.model

import app.util2.intOrZero
import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.store.ModStoreManagement

fun DeliveryRecommendModel.analytics(): Map<String, Any> = mapOf(
    "prod_id" to (id ?: ""),
    "sku_id" to (sku ?: ""),
    // an empty string when there is no product status
    "out_of_shelf" to (productStatus?.let { it.outOfShelf == 1 } ?: ""),
    "unavailable" to (productStatus?.let { it.unavailable == 1 } ?: ""),
    "in_stock" to intOrZero(stock),
    "store_id" to ((ModStoreManagement.selectedStore.getValue() as DeliveryStoreModel?)?.id ?: "")
)
