/*
 * Holds a star description and a discount amount together for display.
 */
package com.jaldara.cn.baseui.product.model

data class ProductStarDiscountModel(
        val starDescription: CharSequence,
        val discountAmount: String
)
