/*
 * Maps each order review response to its order's payment price and forwards that price downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentPriceCollector(
    private val downstream: FlowCollector<Int?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // Null when either the response or its orderInfo is null.
        downstream.emit(value?.orderInfo?.paymentPrice)
    }
}
