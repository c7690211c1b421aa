/*
 * Forwards the recommended-products image from each order review response to a downstream
 * collector.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

internal class ImageMapCollector(private val collector: FlowCollector<String?>): FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(it: OrderReviewResponse?) {
        // Emits null when the response, its info or the image is null.
        collector.emit(it?.addCartRecommendProductsInfo?.image)
    }
}
