/*
 * Emits the delivery estimate title for each review response, falling back to a fixed English
 * sentence when the response, order info, estimation or title is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class DeliveryEstimateTitleCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        downstream.emit(value?.orderInfo?.paymentEstimation?.title ?: "Your order will be delivered around ")
    }
}
