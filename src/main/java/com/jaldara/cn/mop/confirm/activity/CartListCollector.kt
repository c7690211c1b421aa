/*
 * Flow collector that forwards each emitted cart list, null included, to the activity's
 * onCartListChanged.
 */
package com.jaldara.cn.mop.confirm.activity

import kotlinx.coroutines.flow.FlowCollector

internal class CartListCollector(
    private val activity: PickupConfirmOrderActivity,
) : FlowCollector<List<Any>?> {
    override suspend fun emit(value: List<Any>?) {
        activity.onCartListChanged(value)
    }
}
