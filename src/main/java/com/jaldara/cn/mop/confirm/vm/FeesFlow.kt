/*
 * Turns each order review response from the source flow into its additional fees. It does this by
 * wrapping the downstream collector in FeesCollector, so the mapping happens per emission.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.Fee
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps order review responses to their additional fees, empty when absent. */
@OptIn(InternalCoroutinesApi::class)
internal class FeesFlow(private val source: Flow<OrderReviewResponse?>): Flow<List<Fee>> {
    /**
     * Each collect call starts a fresh collection of the source, and nothing is read until a
     * caller collects.
     */
    override suspend fun collect(collector: FlowCollector<List<Fee>>) {
        source.collect(FeesCollector(collector))
    }
}
