/*
 * Maps each order review response to its available coupon count and forwards that count
 * downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class CouponSizeCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // A null response forwards null instead of being skipped.
        downstream.emit(value?.couponAvailableSize())
    }
}
