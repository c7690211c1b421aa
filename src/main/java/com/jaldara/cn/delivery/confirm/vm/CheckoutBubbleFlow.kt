/*
 * Exposes checkout bubble text as a flow: each collect call collects the upstream response flow
 * again through a new CheckoutBubbleCollector, which converts every emitted response.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class CheckoutBubbleFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(CheckoutBubbleCollector(collector))
    }
}
