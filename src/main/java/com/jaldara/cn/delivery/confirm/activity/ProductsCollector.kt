/*
 * Flow collector that pushes every emitted product list into the activity's products adapter. A
 * null emission becomes an empty list, so the adapter always receives a list.
 */
package com.jaldara.cn.delivery.confirm.activity

import kotlinx.coroutines.flow.FlowCollector
import kotlin.collections.emptyList

internal class ProductsCollector(
    private val activity: DeliveryBaseConfirmOrderActivity
) : FlowCollector<List<com.jaldara.cn.drarovan.cart.entry.response.CartProduct>?> {
    override suspend fun emit(value: List<com.jaldara.cn.drarovan.cart.entry.response.CartProduct>?) {
        activity.productsAdapter().setProducts(value ?: emptyList())
    }
}
