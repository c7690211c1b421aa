/*
 * Turns each order review response into the options left after dropping those at position 1, the
 * counterpart of PositionOneOptionsCollector. Each collect call subscribes to upstream anew and
 * emits once per upstream value.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class NonPositionOneOptionsFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<List<OrderReviewOption>?> {
    override suspend fun collect(collector: FlowCollector<List<OrderReviewOption>?>) {
        upstream.collect(NonPositionOneOptionsCollector(collector))
    }
}
