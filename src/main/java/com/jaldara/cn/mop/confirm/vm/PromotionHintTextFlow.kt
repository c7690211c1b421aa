/*
 * Turns a flow of order review responses into a flow of promotion hint text.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class PromotionHintTextFlow(private val upstream: Flow<OrderReviewResponse?>) :
    Flow<String> {

    /**
     * Never emits null: a missing response, hint or text becomes an empty string.
     */
    override suspend fun collect(collector: FlowCollector<String>) = upstream.collect { rsp ->
        collector.emit(rsp?.promotionHint?.hintText ?: "")
    }
}
