/*
 * Returns a label for a cart popup promotion, or an empty string if the promotion is not shown or
 * its type has no label. The type code is checked against groups of PromotionType codes, and each
 * group maps to one of the label constants below.
 */
package com.jaldara.cn.drarovan.cart.model.extension

import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.model.response.CartPopupPromotion
import com.jaldara.cn.drarovan.cart.model.response.PromotionType

fun CartPopupPromotion?.promotionTypeName(): String {
    // Unless display converts to true, the type is never looked at and the empty string is
    // returned.
    if (!this?.display.toBooleanOrFalse()) {
        return ""
    }

    // Branches are tested in order and the first match wins. For example, a type equal to
    // COUPON_FULL_DISCOUNT.code fails both delivery branches and yields
    // HINT_TYPE_FULL_DISCOUNT_COUPON.
    return (if (this?.type == PromotionType.PROMOTION_FREE_DELIVERY.code || this?.type == PromotionType.PROMOTION_DELIVERY.code) {
        HINT_TYPE_DELIVERY_PROMOTION
    } else if (this?.type == PromotionType.COUPON_FREE_DELIVERY.code || this?.type == PromotionType.COUPON_DELIVERY.code) {
        HINT_TYPE_DELIVERY_COUPON
    } else if (this?.type == PromotionType.COUPON_FULL_DISCOUNT.code) {
        HINT_TYPE_FULL_DISCOUNT_COUPON
    } else if (this?.type == PromotionType.PROMOTION_FULL_DISCOUNT.code) {
        HINT_TYPE_FULL_DISCOUNT_PROMOTION
    } else if (this?.type == PromotionType.STAR_EXCHANGE_1.code ||
        this?.type == PromotionType.STAR_EXCHANGE_9.code ||
        this?.type == PromotionType.STAR_EXCHANGE_112.code ||
        this?.type == PromotionType.STAR_EXCHANGE_115.code ||
        this?.type == PromotionType.STAR_EXCHANGE_125.code
    ) {
        // All five STAR_EXCHANGE codes share this single label.
        HINT_TYPE_STARS_EXCHANGE
    } else {
        ""
    })
}

const val HINT_TYPE_DELIVERY_PROMOTION = "运费活动"
const val HINT_TYPE_DELIVERY_COUPON = "运费券"
const val HINT_TYPE_FULL_DISCOUNT_PROMOTION = "满减活动"
const val HINT_TYPE_FULL_DISCOUNT_COUPON = "满减券"
const val HINT_TYPE_STARS_EXCHANGE = "好礼星星兑换"
