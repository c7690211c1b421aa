/*
 * Forwards each upstream response downstream as its recommendation image. A null response, null
 * recommendation info or null image each emit null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class ImageMapCollector(private val collector: FlowCollector<String?>) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.addCartRecommendProductsInfo?.image)
    }
}
