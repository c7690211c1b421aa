/*
 * Exposes an order review flow as a flow of payment prices; each collection subscribes upstream
 * once, wrapping the caller's collector in a PaymentPriceCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
internal class PaymentPriceFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(PaymentPriceCollector(collector))
    }
}
