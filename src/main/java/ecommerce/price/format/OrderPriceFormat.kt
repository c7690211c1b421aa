/*
 * Extensions that turn integer amounts stored in hundredths into display strings. A null amount
 * counts as zero, the amount is divided by 100 as a float, and the result goes through
 * formatDecimal.
 */
package ecommerce.price.format

import app.ecommerce.util.formatDecimal
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderProduct
import com.jaldara.cn.ecommerce.common.model.ECommercePickupOrderProduct

/**
 * For example, a purchasePrice of 1999 becomes 19.99f before formatting, and null becomes 0.0f.
 */
fun ECommerceOrderProduct.formatPurchasePrice(): String = ((purchasePrice ?: 0) / 100.0f).formatDecimal()

fun ECommercePickupOrderProduct.formatUnderlinePrice(): String = ((underlinePriceInt ?: 0) / 100.0f).formatDecimal()

fun ECommerceOrder.formatTotalPay(): String = ((totalPay ?: 0) / 100.0f).formatDecimal()

fun ECommerceOrderProduct.formatPrice(): String = ((price ?: 0) / 100.0f).formatDecimal()

fun ECommercePickupOrderProduct.formatPickupPrice(): String = ((priceInt ?:0) / 100.0f).formatDecimal()
