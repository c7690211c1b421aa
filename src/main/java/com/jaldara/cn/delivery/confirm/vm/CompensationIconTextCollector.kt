/*
 * Forwards the compensation content's icon text for every review response, emitting null when the
 * response, its compensation content or the icon text is null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class CompensationIconTextCollector(
    private val downstream: FlowCollector<String?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        downstream.emit(value?.compensationContent?.iconText)
    }
}
