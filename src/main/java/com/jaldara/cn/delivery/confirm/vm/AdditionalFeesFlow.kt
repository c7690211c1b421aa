/*
 * Wraps a response flow so that collecting it yields additional fee lists; nothing runs until
 * collect is called, and each collect call collects the source again.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.Fee
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class AdditionalFeesFlow(
    private val source: Flow<OrderReviewResponse?>
) : Flow<List<Fee>> {
    override suspend fun collect(collector: FlowCollector<List<Fee>>) {
        source.collect(AdditionalFeesCollector(collector))
    }
}
