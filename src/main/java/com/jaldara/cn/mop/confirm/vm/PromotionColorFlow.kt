/*
 * Turns a flow of order review responses into a flow of parsed promotion background colors.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import app.util2.parseColorOrNull

@OptIn(InternalCoroutinesApi::class)
class PromotionColorFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<Int?> {

    /**
     * A missing response, hint or color string emits null without calling the parser; otherwise
     * parseColorOrNull decides the value.
     */
    override suspend fun collect(collector: FlowCollector<Int?>) =
        upstream.collect { rsp ->
            collector.emit(rsp?.promotionHint?.backgroundColor?.let { c -> parseColorOrNull(c) })
        }
}
