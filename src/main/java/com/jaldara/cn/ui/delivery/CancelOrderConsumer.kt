/*
 * Handles a cancel tap on a previous-order row. It logs an analytics event, then shows a
 * confirmation dialog built from the activity.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

internal class CancelOrderConsumer<T : Any>(val adapter: DeliveryHistoryAdapter, val holder: DeliveryHistoryAdapter.ViewHolder, val order: DeliveryOrder) : Consumer<Unit> {
    override fun accept(it : Unit) {
        adapter.sendGaEvent("Delivery", "Order information",
                "Previous orders - Tap on cancel")
        UiUtil.getDeliveryCancelOrderMdBuilder(adapter.mActivity, adapter.mActivity) {
            // cancelOrder runs only inside the callback given to the dialog builder, never
            // directly on the tap.
            adapter.mFragment.vm.cancelOrder(order.id)
        }.show()
    }
}
