/*
 * Maps each order review response to its additional fees and forwards that list downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.Fee
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class AdditionalFeesCollector(
    private val collector: FlowCollector<List<Fee>>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // A null response or missing fee data yields an empty list, never null.
        val fees = value?.feeAndDiscount?.additionalFees ?: emptyList()
        collector.emit(fees)
    }
}
