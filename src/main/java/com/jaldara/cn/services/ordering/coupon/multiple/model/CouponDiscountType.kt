/*
 * Coupon discount kinds, each with the lowercase string it is written as.
 */
package com.jaldara.cn.services.ordering.coupon.multiple.model

enum class CouponDiscountType(val type: String) {
    REDUCE("reduce"),
    PRICE("price"),
    DISCOUNT("discount"),
    ORDER_SHIP("order_ship"),
}
