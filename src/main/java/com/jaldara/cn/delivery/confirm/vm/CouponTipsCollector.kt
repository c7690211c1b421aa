/*
 * Forwards the retention coupon status tips of each response downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class CouponTipsCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // Null is emitted, not skipped, when any link in the chain is missing.
        val tips = value?.feeAndDiscount?.couponInfo?.retentionCouponStatusTips
        collector.emit(tips)
    }
}
