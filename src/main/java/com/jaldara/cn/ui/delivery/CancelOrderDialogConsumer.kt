/*
 * Shows the cancel-order confirmation dialog without logging any analytics event. The dialog's
 * callback asks the fragment's view model to cancel this order's id.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

internal class CancelOrderDialogConsumer<T : Any>(val adapter: DeliveryHistoryAdapter, val holder: DeliveryHistoryAdapter.ViewHolder, val order: DeliveryOrder) : Consumer<Unit> {
    override fun accept(it: Unit) {
        UiUtil.getDeliveryCancelOrderMdBuilder(adapter.mActivity, adapter.mActivity) {
            adapter.mFragment.vm.cancelOrder(order.id)
        }.show()
    }
}
