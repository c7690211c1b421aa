/*
 * Emits downstream only the bff options at position 1 from each response, in their original order.
 * This is an empty list when none match, and null when the response or its option list is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class PositionOneOptionsCollector(private val collector: FlowCollector<List<OrderReviewOption>?>) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.bffOptions?.filter { it.position == 1 })
    }
}
