/*
 * Derives a flow of total order prices from review responses. Each collect drives the upstream
 * through a TotalPriceCollector, so repeated prices and nulls pass through unchanged.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class TotalPriceFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(TotalPriceCollector(collector))
    }
}
