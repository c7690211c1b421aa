/*
 * Maps each order review response from upstream to the image of its add-to-cart recommendation.
 * Every collect call on this flow starts its own upstream collection through an ImageMapCollector.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class ImageFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ImageMapCollector(collector))
    }
}
