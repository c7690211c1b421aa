/*
 * Maps each order review response to whether it carries any options.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect
import app.util2.intOrZero

@OptIn(InternalCoroutinesApi::class)
class OptionsNonEmptyFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<Boolean> {

    /**
     * One emission per upstream value: a response with one option emits true, and an empty options
     * list emits false.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) = upstream.collect { rsp ->
        collector.emit((rsp?.bffOptions?.size).intOrZero() > 0)
    }
}
