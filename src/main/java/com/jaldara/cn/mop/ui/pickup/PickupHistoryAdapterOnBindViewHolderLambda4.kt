/*
 * Click consumer that opens the bound order's detail view by handing its id to the adapter's
 * openDetail.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterOnBindViewHolderLambda4<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        adapter.openDetail(order.id)
    }
}
