/*
 * Exposes a flow of payment prices derived from order review responses; each collection collects
 * the source once, passing every response through PaymentPriceFlowCollector.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class PaymentPriceFlow(private val source: Flow<OrderReviewResponse?>) : Flow<Int?> {

    override suspend fun collect(collector: FlowCollector<Int?>) {
        source.collect(PaymentPriceFlowCollector(collector))
    }
}
