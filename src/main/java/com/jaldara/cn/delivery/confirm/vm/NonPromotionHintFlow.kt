/*
 * Turns a flow of order review responses into a flow of non-promotion hints. Each collect runs the
 * upstream once through a NonPromotionHintCollector, so null values pass through unfiltered.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class NonPromotionHintFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(NonPromotionHintCollector(collector))
    }
}
