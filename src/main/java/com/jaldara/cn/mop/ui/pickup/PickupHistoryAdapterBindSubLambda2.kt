/*
 * Click consumer that asks the user to confirm cancelling a pickup order and, on confirmation, has
 * the fragment's view model cancel it by id.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterBindSubLambda2<T>(private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder, private val order: PickupOrder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // The activity is cast to GaProvider, so the adapter's activity must implement it or this
        // throws ClassCastException.
        UiUtil.getPickupCancelOrderMdBuilder(adapter.mActivity, adapter.mActivity as GaProvider) { adapter.mFragment.vm.cancelOrder(order.id) }.show()
    }
}
