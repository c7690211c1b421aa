/*
 * Emits each response's products downstream. It substitutes an empty list when the response or its
 * products are null, which keeps the downstream type non-null.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import kotlinx.coroutines.flow.FlowCollector

class ProductsMapCollector(private val collector: FlowCollector<List<CartProduct>>) : FlowCollector<OrderReviewResponse?> {

    override suspend fun emit(value: OrderReviewResponse?) {
        collector.emit(value?.products.orEmpty())
    }
}
