package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The collector of BffOptionsFlow: each reviewed order goes on as its bff options (null for no review).
 */
class BffOptionsCollector(
    private val downstream: FlowCollector<List<OrderReviewOption>?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        downstream.emit(value?.bffOptions)
    }
}
