/*
 * Flow collector that passes each emitted order list to the product adapter's K, turning null into
 * an empty list.
 */
package com.jaldara.cn.mop.confirm.activity

import kotlinx.coroutines.flow.FlowCollector

internal class OrderListCollector(
    private val activity: PickupConfirmOrderActivity,
) : FlowCollector<List<Any>?> {
    override suspend fun emit(value: List<Any>?) {
        activity.productAdapter.K(value.orEmpty())
    }
}
