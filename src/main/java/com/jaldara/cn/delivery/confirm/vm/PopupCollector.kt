/*
 * Extracts the discount popup from the promotion offer of each response and forwards it
 * downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.DiscountPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class PopupCollector(
    private val collector: FlowCollector<DiscountPopup?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // Emits null, not nothing, when any link is missing.
        val popup = value?.feeAndDiscount?.promotionOffer?.popup
        collector.emit(popup)
    }
}
