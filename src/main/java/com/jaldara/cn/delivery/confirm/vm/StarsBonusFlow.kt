/*
 * Exposes the stars bonus of each order review response as a flow of its own. Collecting it
 * collects the upstream once through a StarsBonusCollector, giving one emission per upstream
 * value.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class StarsBonusFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<StarsBonus?> {
    override suspend fun collect(collector: FlowCollector<StarsBonus?>) {
        upstream.collect(StarsBonusCollector(collector))
    }
}
