/*
 * Click consumer that sends the user to the details of the store where the bound order was placed,
 * through the adapter's fragment.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterOnBindViewHolderLambda11<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        adapter.mFragment.gotoStoreDetails(order.storeId)
    }
}
