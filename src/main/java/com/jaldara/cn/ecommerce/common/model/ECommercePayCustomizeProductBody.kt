/*
 * Pairs the products to pay for with the coupon codes used, both nullable.
 */
package com.jaldara.cn.ecommerce.common.model

data class ECommercePayCustomizeProductBody(
    var payProducts: List<ECommercePayProduct>? = null,
    var usedCouponCodes: List<String>? = null
)
