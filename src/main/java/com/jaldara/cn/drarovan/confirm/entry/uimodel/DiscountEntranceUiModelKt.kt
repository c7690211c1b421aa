/*
 * Converts an order review response into the list of discount entrance rows. Rows always come in
 * the order promotion, coupon, star, voucher, and each is added only when its section is non-null.
 * If feeAndDiscount is null, the result is an empty list.
 */
@file:JvmName("DiscountEntranceUiModelKt")

package com.jaldara.cn.drarovan.confirm.entry.uimodel

import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.response.CouponAndStarAvailable
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

fun OrderReviewResponse.mapToGetDiscountEntranceUiModels(): List<DiscountEntranceUiModel> {
    val result = mutableListOf<DiscountEntranceUiModel>()
    val feeAndDiscount = this.feeAndDiscount
    if (feeAndDiscount == null) {
        return result
    }
    val promotionOffer = feeAndDiscount.promotionOffer
    if (promotionOffer != null) {
        // The promotion row does not read its button state or benefitStatus from the response.
        // Both are fixed: USED_AMOUNT and a constant status string.
        result.add(DiscountEntranceUiModel(
                title = promotionOffer.title.orEmpty(),
                type = DiscountEntranceType.Discount,
                entranceText = promotionOffer.entranceText.orEmpty(),
                btnAvailable = CouponAndStarAvailable.USED_AMOUNT,
                benefitStatus = "有优惠"
        ))
    }

    val couponInfo = feeAndDiscount.couponInfo
    if (couponInfo != null) {
        // Only the coupon row carries a hint, a dot badge and retention tips. Its button state is
        // mapped through CouponAndStarAvailable.of, and its badge flag comes from
        // hasUnusedCouponDot via toBooleanOrFalse.
        result.add(DiscountEntranceUiModel(
                title = couponInfo.title.orEmpty(),
                type = DiscountEntranceType.Reward,
                entranceText = couponInfo.entranceText.orEmpty(),
                entranceHint = couponInfo.assetsCouponNotAvailable,
                btnAvailable = CouponAndStarAvailable.of(couponInfo.btnAvailable),
                textBackgroundColor = couponInfo.backgroundColor,
                hasUsedDotBadge = couponInfo.hasUnusedCouponDot.toBooleanOrFalse(),
                retentionCouponStatusTips = couponInfo.retentionCouponStatusTips,
                benefitStatus = couponInfo.benefitStatus
        ))
    }

    val starInfo = feeAndDiscount.starInfo
    if (starInfo != null) {
        // usedStarNum falls back to 0 through intOrZero when the response omits it. The experience
        // level text is set only on this row.
        result.add(DiscountEntranceUiModel(
                title = starInfo.title.orEmpty(),
                type = DiscountEntranceType.Star,
                entranceText = starInfo.entranceText.orEmpty(),
                btnAvailable = CouponAndStarAvailable.of(starInfo.btnAvailable),
                usedStarNum = starInfo.usedStarNum.intOrZero(),
                textBackgroundColor = starInfo.backgroundColor,
                experienceLevelPromotionText = starInfo.experienceLevelPromotionText,
                benefitStatus = starInfo.benefitStatus
        ))
    }

    val vouchers = feeAndDiscount.vouchers
    if (vouchers != null) {
        // The voucher row ignores list, errorMessage and voucherDiscountAmount. It uses only the
        // title, entrance text, button state, background colour and benefitStatus.
        result.add(DiscountEntranceUiModel(
                title = vouchers.title.orEmpty(),
                type = DiscountEntranceType.Voucher,
                entranceText = vouchers.entranceText.orEmpty(),
                btnAvailable = CouponAndStarAvailable.of(vouchers.btnAvailable),
                textBackgroundColor = vouchers.backgroundColor,
                benefitStatus = vouchers.benefitStatus
        ))
    }
    // The mutable list is returned typed as a read-only List.
    return result
}
