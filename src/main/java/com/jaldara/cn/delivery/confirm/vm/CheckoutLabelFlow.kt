/*
 * Exposes the conditional checkout label as a flow; each collect call re-collects upstream through
 * a new CheckoutLabelCollector, and null labels reach the collector as ordinary values.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class CheckoutLabelFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CheckoutLabelCollector(collector))
    }
}
