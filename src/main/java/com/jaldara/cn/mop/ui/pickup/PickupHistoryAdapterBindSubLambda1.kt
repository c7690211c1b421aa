/*
 * Click consumer that opens the pickup checkout dialog for one order and shows it through the
 * fragment manager of the adapter's activity.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.ui.PickupCheckoutFragment
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterBindSubLambda1<T>(private val runOrder: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder, private val order: PickupOrder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // The order handed to newInstance is runOrder, and "showPickupPayment" is the tag the
        // fragment manager files the dialog under.
        PickupCheckoutFragment.newInstance(runOrder).show(adapter.mActivity.supportFragmentManager, "showPickupPayment")
    }
}
