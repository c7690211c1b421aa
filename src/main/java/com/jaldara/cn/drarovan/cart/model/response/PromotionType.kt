/*
 * Gives each promotion or coupon kind a fixed integer code. The codes are not contiguous; for
 * example, STAR_EXCHANGE_9 is 109.
 */
package com.jaldara.cn.drarovan.cart.model.response

enum class PromotionType(val code: Int){
    PROMOTION_FREE_DELIVERY(1),
    PROMOTION_DELIVERY(2),
    COUPON_FREE_DELIVERY(3),
    COUPON_DELIVERY(4),
    COUPON_FULL_DISCOUNT(5),
    PROMOTION_FULL_DISCOUNT(6),
    STAR_EXCHANGE_1(101),
    STAR_EXCHANGE_9(109),
    STAR_EXCHANGE_112(112),
    STAR_EXCHANGE_115(115),
    STAR_EXCHANGE_125(125);
}
