/*
 * One pickup order line: quantity, product type, summed price and product.
 */
package com.jaldara.cn.common.model.mop

data class PickupOrderLines(
    val qty: Int,
    val product_type: Int,
    val sum_price: Int,
    val product: PickupOrderReviewProduct
)
