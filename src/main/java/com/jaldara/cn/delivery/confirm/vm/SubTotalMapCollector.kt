/*
 * Emits each response's fee-and-discount subtotal downstream. A null response, a null
 * fee-and-discount block or a null subtotal each emit null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal
import kotlinx.coroutines.flow.FlowCollector

class SubTotalMapCollector(private val collector: FlowCollector<SubTotal?>) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.feeAndDiscount?.subTotal)
    }
}
