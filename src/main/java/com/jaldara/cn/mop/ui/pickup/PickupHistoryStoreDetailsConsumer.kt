/*
 * Reacts to each Unit event by asking the adapter's fragment to show store details for the store
 * id of the order captured at construction.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder

import io.reactivex.functions.Consumer

internal class PickupHistoryStoreDetailsConsumer<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder): Consumer<Unit> {
    override fun accept(it: Unit) {
        adapter.mFragment.gotoStoreDetails(order.storeId)
    }
}
