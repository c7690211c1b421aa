/*
 * A promotion discount, with its description and amount kept as text.
 */
package com.jaldara.cn.baseui.product.model

data class ProductPromotionDiscountModel(
        val discountDescription: String,
        val discountAmount: String)
