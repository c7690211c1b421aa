/*
 * For each upstream response, emits its bff options minus those at position 1, keeping their
 * order. A null response or a null option list emits null rather than an empty list.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class NonPositionOneOptionsCollector(private val collector: FlowCollector<List<OrderReviewOption>?>) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        // Keeps options without a position or placed anywhere but position 1
        collector.emit(value?.bffOptions?.filterNot { it.position == 1 })
    }
}
