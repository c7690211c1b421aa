/*
 * Maps each order review response to orderInfo.paymentPrice and forwards it; a null response,
 * orderInfo or price still emits null instead of being skipped.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class PaymentPriceFlowCollector(
    private val collector: FlowCollector<Int?>
) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        val price = value?.orderInfo?.paymentPrice
        collector.emit(price)
    }
}
