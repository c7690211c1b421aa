/*
 * Exposes the coupon count as a flow; each collect call re-collects the upstream responses through
 * a new CouponCountCollector, so one count or null is emitted per response.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class CouponCountFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(CouponCountCollector(collector))
    }
}
