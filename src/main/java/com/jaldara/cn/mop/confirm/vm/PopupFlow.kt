/*
 * Turns each order review response from the source flow into the popup of its promotion offer. It
 * does this by wrapping the downstream collector in PopupCollector, so nulls pass through
 * unchanged.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.DiscountPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps order review responses to the popup of their promotion offer. */
@OptIn(InternalCoroutinesApi::class)
internal class PopupFlow(private val source: Flow<OrderReviewResponse?>): Flow<DiscountPopup?> {
    /**
     * Each collect call collects the source again, and nothing runs until something collects.
     */
    override suspend fun collect(collector: FlowCollector<DiscountPopup?>) {
        source.collect(PopupCollector(collector))
    }
}
