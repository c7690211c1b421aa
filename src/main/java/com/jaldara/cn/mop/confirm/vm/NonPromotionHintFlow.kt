/*
 * Turns a flow of order review responses into a flow of their non-promotion hint text.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class NonPromotionHintFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String?> {

    /**
     * Emits once per upstream value, in order; a null response emits null rather than being
     * skipped.
     */
    override suspend fun collect(collector: FlowCollector<String?>) =
        upstream.collect { rsp ->
            collector.emit(rsp?.bffNonPromotionHint)
        }
}
