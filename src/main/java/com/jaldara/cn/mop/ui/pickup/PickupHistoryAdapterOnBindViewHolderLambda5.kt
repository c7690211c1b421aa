/*
 * Click consumer that shows the receipt of the bound order through the adapter's
 * goToPickupReceipt, given the activity, fragment and order id.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterOnBindViewHolderLambda5<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        adapter.goToPickupReceipt(adapter.mActivity, adapter.mFragment, order.id)
    }
}
