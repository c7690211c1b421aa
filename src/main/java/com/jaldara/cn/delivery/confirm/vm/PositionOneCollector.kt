/*
 * Maps each order review response to whether any of its options sits at position 1.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class PositionOneCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // A null response, null options or an empty list all give false, because any on an empty
        // list is false.
        val hasPositionOne = value?.bffOptions?.any { it.position == 1 } ?: false
        collector.emit(hasPositionOne)
    }
}
