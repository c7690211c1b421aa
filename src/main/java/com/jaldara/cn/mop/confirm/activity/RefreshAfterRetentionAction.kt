/*
 * Re-requests the order review using the last retention coupon's activity id and qualification
 * code, then clears that cached coupon.
 */
package com.jaldara.cn.mop.confirm.activity

import app.pickup.settings.PickupPreferences as RetentionCouponCache
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

internal class RefreshAfterRetentionAction(
    private val activity: PickupConfirmOrderActivity,
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.requestOrderReview(
            OrderReviewBaseRequest.OperationType.REFRESH_AFTER_RETENTION,
            couponActivityId = RetentionCouponCache.lastRetentionCouponActivityId,
            couponCode = RetentionCouponCache.lastRetentionCouponQualificationCode
        )
        // Clearing must come after both arguments are read, or the request would lose the coupon.
        RetentionCouponCache.clearRetentionCoupon()
    }
}
