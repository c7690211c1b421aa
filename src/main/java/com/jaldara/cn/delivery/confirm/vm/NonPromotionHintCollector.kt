/*
 * Forwards each order review response downstream as its non-promotion hint; a null response or a
 * missing hint emits null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class NonPromotionHintCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.bffNonPromotionHint)
    }
}
