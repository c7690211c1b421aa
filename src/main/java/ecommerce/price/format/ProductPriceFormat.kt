package ecommerce.price.format

import app.ecommerce.common.util.formatDecimal
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

/**
 * Uses the same scaling as the order prices: null becomes 0, and 500 gives 5.0.
 */
fun ECommerceProduct.formatPrice(): String = formatDecimal((price ?: 0) / 100.0f)

fun ECommerceProduct.formatPurchasePrice(): String = formatDecimal((purchasePrice ?: 0) / 100.0f)
