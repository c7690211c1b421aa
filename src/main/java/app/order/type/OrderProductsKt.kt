/*
 * Helpers that map a tab position to an OrderType and cap a product list for display, with an
 * optional "+N" summary entry. They also merge history products that share a key into counted
 * OrderProduct rows.
 */
package app.order.type

import com.jaldara.cn.account.order.entry.OrderProduct
import com.jaldara.cn.account.order.entry.OrderType
import com.jaldara.cn.common.model.HistoryOrderProduct
import java.util.UUID

internal fun typeFromPosition(position: Int): OrderType {
    return when (position) {
        OrderType.MOP.position -> OrderType.MOP
        OrderType.MOD.position -> OrderType.MOD
        OrderType.EC_MOP.position -> OrderType.EC_MOP
        // Any position that matches none of these four types falls back to PARLOR.
        OrderType.SRKIT.position -> OrderType.SRKIT
        else -> OrderType.PARLOR
    }
}

internal fun List<OrderProduct>.limitWithSummary(
    limit: Int,
    showSummary: Boolean,
): List<OrderProduct> {
    if (size <= limit) {
        return toList()
    }

    if (!showSummary) {
        return take(limit).toList()
    }

    // With a summary, the summary item takes the last visible slot. For example, 7 products with a
    // limit of 5 keep the first 4, and the counts of the last 3 are summed into a "+total" entry.
    val productGroup = take(limit - 1).toMutableList()
    val restProductCount = takeLast(this.size - limit + 1).sumOf { it.count }
    productGroup.add(OrderProduct("", 0, "+$restProductCount"))

    return productGroup.toList()
}

/**
 * 合并相同sku的商品
 */
internal fun List<HistoryOrderProduct>.mergeDuplicateProducts(): List<OrderProduct> {
    val cache = hashMapOf<String, Int>()
    val result = mutableListOf<OrderProduct>()

    forEach {
        val key = if (it.sku.isNullOrEmpty()) {
            it.id?.takeIf { id -> id.isNotEmpty() } ?: UUID.randomUUID().toString()
        } else {
            it.sku
        }
        // The key is the sku, else a non-empty id, else a random UUID, so products with neither
        // are never merged. A repeated key adds its qty (1 when null) to the count of the first
        // row with that key, found through the index stored in cache.
        cache[key]?.also { index ->
            result[index].also { product ->
                product.count += it.qty ?: 1
            }
        } ?: run {
            cache[key ?: ""] = result.size
            result.add(OrderProduct(it.defaultImage ?: "", it.qty ?: 1))
        }
    }

    return result
}
