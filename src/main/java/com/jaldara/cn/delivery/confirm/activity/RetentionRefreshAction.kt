/*
 * Refreshes the order review as a post-retention refresh, passing the last stored retention
 * activity id and qualification code, then clears those stored keys.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.pickup.settings.DeliveryStore
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

/**
 * 留存券回调逻辑处理。
 */
internal class RetentionRefreshAction(
        private val activity: DeliveryConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.orderViewModel().refreshOrderReview(
                operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_RETENTION,
                retentionActivityId = DeliveryStore.lastRetentionCouponActivityId,
                retentionQualificationCode = DeliveryStore.lastRetentionCouponQualificationCode
        )
        // Cleared only after both values have been read for the call; clearing first would pass
        // the cleared values instead.
        DeliveryStore.clearRetentionCouponKeys()
    }
}
