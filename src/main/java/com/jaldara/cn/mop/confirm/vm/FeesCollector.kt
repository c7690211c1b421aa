/*
 * Adapts a downstream collector of fee lists so it can receive order review responses.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.Fee
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class FeesCollector(private val collector: FlowCollector<List<Fee>>) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(it: OrderReviewResponse?) {
        // A null response, or one with no fee data or no additional fees, emits an empty list,
        // never null.
        collector.emit(it?.feeAndDiscount?.additionalFees ?: emptyList())
    }
}
