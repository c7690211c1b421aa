/*
 * Maps each upstream order review response to the subtotal inside its fees and discounts through
 * SubTotalMapCollector. Each collect call starts its own upstream collection and emits once per
 * upstream value.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class SubTotalFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<SubTotal?> {
    override suspend fun collect(collector: FlowCollector<SubTotal?>) {
        upstream.collect(SubTotalMapCollector(collector))
    }
}
