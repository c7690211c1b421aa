/*
 * Turns each review response into its checkout bubble text for the downstream collector; a null
 * response, checkout or bubble is sent on as an empty string.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class CheckoutBubbleCollector(
    private val downstream: FlowCollector<String>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        downstream.emit(value?.checkout?.bubble ?: "")
    }
}
