/*
 * Forwards each order review response downstream as its stars bonus. It emits null when the
 * response is null or carries no bonus.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class StarsBonusCollector(
    private val collector: FlowCollector<StarsBonus?>
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.starsBonus)
    }
}
