/*
 * Exposes an order review flow as a flow of available coupon counts by wrapping each downstream
 * collector in a CouponSizeCollector when it is collected.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class CouponSizeFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(CouponSizeCollector(collector))
    }
}
