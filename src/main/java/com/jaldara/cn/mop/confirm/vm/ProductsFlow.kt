/*
 * Cold flow that turns each order review from source into its product list by wrapping the
 * downstream collector in ProductsFlowCollector.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps OrderReviewResponse flow to products flow. */
@OptIn(InternalCoroutinesApi::class)
class ProductsFlow(
    private val source: Flow<OrderReviewResponse?>,
) : Flow<List<CartProduct>> {
    /**
     * Every collect call collects source again, so any upstream work repeats for each collector.
     */
    override suspend fun collect(collector: FlowCollector<List<CartProduct>>) {
        source.collect(ProductsFlowCollector(collector))
    }
}
