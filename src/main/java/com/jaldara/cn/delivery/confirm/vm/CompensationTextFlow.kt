/*
 * Collecting this flow yields one compensation text value, possibly null, per upstream response;
 * each collect call runs the upstream flow again through a new CompensationTextCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 补偿内容文案
 */
@OptIn(InternalCoroutinesApi::class)
class CompensationTextFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CompensationTextCollector(collector))
    }
}
