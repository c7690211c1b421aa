/*
 * Turns a flow of order review responses into a flow of their recommended add-to-cart products.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.AddCartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collect

@OptIn(InternalCoroutinesApi::class)
class RecommendProductsFlow(private val upstream: Flow<OrderReviewResponse?>) :
    Flow<List<AddCartProduct>?> {

    /**
     * One emission per upstream response; a missing response, recommendation info or product list
     * emits null instead of being skipped.
     */
    override suspend fun collect(collector: FlowCollector<List<AddCartProduct>?>) =
        upstream.collect { rsp ->
            collector.emit(rsp?.addCartRecommendProductsInfo?.products)
        }
}
