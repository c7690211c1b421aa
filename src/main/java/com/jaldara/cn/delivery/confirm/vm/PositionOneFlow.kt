/*
 * Wraps a review-response flow so that each collect runs the upstream once through a
 * PositionOneCollector. Every upstream value, including null, yields exactly one Boolean
 * downstream.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Position=1 检测: 判断 BFF 选项中是否有 position=1 的选项
 */
@OptIn(InternalCoroutinesApi::class)
class PositionOneFlow(
    private val upstream: Flow<OrderReviewResponse?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PositionOneCollector(collector))
    }
}
