package ecommerce.price.format

import app.ecommerce.common.util.formatDecimal
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct

/**
 * Amounts are stored as integer hundredths, and null counts as zero. For example, 1250 becomes
 * 12.5 before formatDecimal.
 */
fun ECommerceOrderProduct.formatPurchasePrice(): String = formatDecimal((purchasePrice ?: 0) / 100.0f)

fun ECommercePickupOrderProduct.formatUnderlinePrice(): String = formatDecimal((underlinePriceInt ?: 0) / 100.0f)

fun ECommerceOrder.formatTotalPay(): String = formatDecimal((totalPay ?: 0) / 100.0f)

fun ECommerceOrderProduct.formatPrice(): String = formatDecimal((price ?: 0) / 100.0f)

fun ECommercePickupOrderProduct.formatPickupPrice(): String = formatDecimal((priceInt ?:0) / 100.0f)
