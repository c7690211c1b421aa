/*
 * Adapts a downstream popup collector so it receives the promotion-offer popup of each order
 * review response.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.DiscountPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class PopupCollector(private val collector: FlowCollector<DiscountPopup?>) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(it: OrderReviewResponse?) {
        // Emits null if the response, its fee data, its promotion offer or the popup itself is
        // null.
        collector.emit(it?.feeAndDiscount?.promotionOffer?.popup)
    }
}
