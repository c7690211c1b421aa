/*
 * Turns a menu product into the common tracking properties that trackOutOfShelfView and
 * trackOutOfStockView start from, reading the selected pickup store at call time for store_id.
 */
package app.mop.tracking

import app.store.pickup.PickupStoreManager
import app.util2.intOrZero
import com.jaldara.cn.mop.common.entry.PickupMenuProduct

fun PickupMenuProduct.toProperties(): Map<String, Any> {
    // Status flags are an empty string when the product has no status
    val map: MutableMap<String, Any> = mutableMapOf(
        "prod_id" to (id ?: ""),
        "sku_id" to (sku ?: ""),
        "is_combo" to (isCombo == 1),
        "in_stock" to intOrZero(stock),
        "out_of_shelf" to (productStatus?.let { it.outOfShelf == 1 } ?: ""),
        "unavailable" to (productStatus?.let { it.unavailable == 1 } ?: ""),
        "store_id" to (PickupStoreManager.selectedStore.value?.id ?: "")
    )
    // combo_id is set only for a non-empty comboId; otherwise the key is left out of the map.
    comboMenuInfo?.comboId?.let {
        if (it.isNotEmpty()) {
            map["combo_id"] = it
        }
    }
    return map
}
