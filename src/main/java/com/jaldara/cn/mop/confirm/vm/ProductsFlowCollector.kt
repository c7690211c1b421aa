/*
 * Collector that forwards the product list of each received review to downstream.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

/** Maps OrderReviewResponse flow to products flow. */
class ProductsFlowCollector(
    private val downstream: FlowCollector<List<CartProduct>>,
) : FlowCollector<OrderReviewResponse?> {
    override suspend fun emit(value: OrderReviewResponse?) {
        // A null review and a review with null products both emit an empty list, so downstream
        // never receives null.
        downstream.emit(value?.products ?: emptyList())
    }
}
