/*
 * Same hundredths-to-display conversion for product price and purchase price, with null treated as
 * zero.
 */
package ecommerce.price.format

import app.ecommerce.util.formatDecimal
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct

fun ECommerceProduct.formatPrice(): String = ((price ?: 0) / 100.0f).formatDecimal()

fun ECommerceProduct.formatPurchasePrice(): String = ((purchasePrice ?: 0) / 100.0f).formatDecimal()
