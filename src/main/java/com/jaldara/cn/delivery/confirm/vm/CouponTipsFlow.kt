/*
 * Exposes the retention coupon tips of a response flow as a flow of nullable strings; each collect
 * subscribes to the source again and maps every value through CouponTipsCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class CouponTipsFlow(
    private val source: Flow<OrderReviewResponse?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(CouponTipsCollector(collector))
    }
}
