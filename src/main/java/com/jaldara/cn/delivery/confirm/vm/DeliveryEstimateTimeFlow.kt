/*
 * Collecting this flow yields one non-null time string per upstream response; each collect call
 * runs the upstream flow again through a new DeliveryEstimateTimeCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 配送预计时长
 */
@OptIn(InternalCoroutinesApi::class)
class DeliveryEstimateTimeFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DeliveryEstimateTimeCollector(collector))
    }
}
