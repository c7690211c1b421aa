/*
 * Adapts a flow of order review responses into a flow of option lists. Each collect of this flow
 * collects the upstream once, with each value going through a BffOptionsCollector wrapped around
 * the downstream collector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class BffOptionsFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<List<OrderReviewOption>?> {
    override suspend fun collect(collector: FlowCollector<List<OrderReviewOption>?>) {
        upstream.collect(BffOptionsCollector(collector))
    }
}
