/*
 * Collecting this flow yields one icon text value, possibly null, per upstream response; each
 * collect call runs the upstream flow again through a new CompensationIconTextCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * 补偿内容图标文案
 */
@OptIn(InternalCoroutinesApi::class)
class CompensationIconTextFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(CompensationIconTextCollector(collector))
    }
}
