/*
 * One applied coupon, with its name and the discount amount as text.
 */
package com.jaldara.cn.baseui.product.model

data class ProductCouponDiscountModel(
        val couponName: String,
        val discountAmount: String
)
