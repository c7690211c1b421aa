/*
 * Emits the delivery time estimate text for each review response, sending the placeholder "--min"
 * when the response, order info, estimation or time is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class DeliveryEstimateTimeCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        downstream.emit(value?.orderInfo?.paymentEstimation?.time ?: "--min")
    }
}
