/*
 * Turns each order review response from upstream into its product list through
 * ProductsMapCollector, so collectors always receive a non-null list. Every collect call runs its
 * own upstream collection.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class ProductsFlow(private val upstream: Flow<OrderReviewResponse?>) : Flow<List<CartProduct>> {
    override suspend fun collect(collector: FlowCollector<List<CartProduct>>) {
        upstream.collect(ProductsMapCollector(collector))
    }
}
