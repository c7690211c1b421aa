/*
 * Forwards each emitted product list, unchanged, to the activity's updateOrderProducts.
 */
package com.jaldara.cn.delivery.confirm.activity

import kotlinx.coroutines.flow.FlowCollector

class OrderProductsCollector(private val activity: DeliveryConfirmOrderActivity) : FlowCollector<List<Any>> {

    override suspend fun emit(value: List<Any>) {
        activity.updateOrderProducts(value)
    }

}
