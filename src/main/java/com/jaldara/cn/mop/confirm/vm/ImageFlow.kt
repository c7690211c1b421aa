package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps order review responses to the image of the add-cart recommended products. */
@OptIn(InternalCoroutinesApi::class)
internal class ImageFlow(private val source: Flow<OrderReviewResponse?>): Flow<String?> {
    /**
     * Each collect call runs its own pass over the source, so separate collectors share and buffer
     * nothing.
     */
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ImageMapCollector(collector))
    }
}
