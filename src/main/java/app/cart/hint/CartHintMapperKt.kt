/*
 * Converts coupon and promotion hint responses into the shared HintUiModel the cart UI renders.
 */
package app.cart.hint

import app.util2.isNotEmptyString
import com.jaldara.cn.drarovan.cart.entry.response.CouponHint
import com.jaldara.cn.drarovan.cart.entry.response.PromotionHint

/**
 * Copies all four fields; when isNotEmptyString rejects the background color, the fixed #F2F0EB is
 * used instead.
 */
fun CouponHint.couponHintToHintUiModel(): HintUiModel {
    return HintUiModel(
        icon = this.icon,
        hintText = this.hintText,
        backgroundColor = this.backgroundColor.takeIf { it.isNotEmptyString() } ?: "#F2F0EB",
        selectedCouponNo = this.selectedCouponNo
    )
}

/**
 * Promotions have no icon or coupon number, and their background color passes through with no
 * fallback.
 */
fun PromotionHint.promotionHintToHintUiModel(): HintUiModel {
    return HintUiModel(
        icon = null,
        hintText = this.hintText,
        backgroundColor = this.backgroundColor
    )
}
