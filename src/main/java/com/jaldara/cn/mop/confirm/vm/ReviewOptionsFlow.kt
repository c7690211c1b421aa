/*
 * Turns a flow of order review responses into a flow of each response's options list.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class ReviewOptionsFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<List<OrderReviewOption>?> {

    /**
     * A null response or options list emits null, which downstream can tell apart from an empty
     * list.
     */
    override suspend fun collect(collector: FlowCollector<List<OrderReviewOption>?>) =
        upstream.collect { rsp ->
            collector.emit(rsp?.bffOptions)
        }
}
