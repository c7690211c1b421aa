/*
 * Emits the total order price from each response's order info, or null when the response or its
 * order info is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class TotalPriceCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.orderInfo?.totalOrderPrice)
    }
}
