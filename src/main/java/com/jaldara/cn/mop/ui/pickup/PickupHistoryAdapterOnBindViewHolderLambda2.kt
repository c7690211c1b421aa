/*
 * Click consumer that asks in a Yes/No dialog whether the order was picked up; only Yes makes the
 * fragment's view model record the pickup by order id.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

internal class PickupHistoryAdapterOnBindViewHolderLambda2<T>(private val order: PickupOrder, private val adapter: PickupHistoryAdapter, private val holder: PickupHistoryAdapter.ViewHolder) : Consumer<Unit> {
    override fun accept(t: Unit) {
        // No has no callback here, so choosing it leaves the order untouched.
        UiUtil.getMdBuilder(adapter.mActivity).content(R.string.picked_dialog_content).positiveText(R.string.Yes).negativeText(R.string.No).onPositive { _, _ -> adapter.mFragment.vm.pickupOrder(order.id) }.show()
    }
}
