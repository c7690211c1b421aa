/*
 * Builds an analytics property map for a cart product. Missing ids and status become empty
 * strings, status flags are true only when equal to 1, and store_id comes from the currently
 * selected store.
 */
package com.jaldara.cn.delivery.common.model

import app.util2.intOrZero
import com.jaldara.cn.delivery.store.ModStoreManagement

fun DeliveryProductInCart.analytics(): Map<String, Any> {
    return mapOf(
        "prod_id" to (id ?: ""),
        "sku_id" to (sku ?: ""),
        "out_of_shelf" to (productStatus?.let { it.outOfShelf == 1 } ?: ""),
        "unavailable" to (productStatus?.let { it.unavailable ==1 } ?: ""),
        "in_stock" to (stock.intOrZero()),
        "store_id" to (ModStoreManagement.selectedStore.value?.id ?: "")
    )
}
