/*
 * Turns a response flow into a flow of nullable discount popups; every collect call collects the
 * source again and maps each value through PopupCollector, so no state is cached.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.DiscountPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class PopupFlow(
    private val source: Flow<OrderReviewResponse?>
) : Flow<DiscountPopup?> {
    override suspend fun collect(collector: FlowCollector<DiscountPopup?>) {
        source.collect(PopupCollector(collector))
    }
}
