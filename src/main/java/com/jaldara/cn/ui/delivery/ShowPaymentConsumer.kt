/*
 * Handles a pay tap on a previous-order row. It logs an analytics event, then shows a checkout
 * dialog fragment for runOrder on the activity's support fragment manager, tagged "showPayment".
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder
import io.reactivex.functions.Consumer

internal class ShowPaymentConsumer<T : Any>(val runOrder: DeliveryOrder, val adapter: DeliveryHistoryAdapter, val holder: DeliveryHistoryAdapter.ViewHolder, val order: DeliveryOrder): Consumer<Unit> {
    override fun accept(it : Unit) {
        adapter.sendGaEvent("Delivery", "Order information",
                "Previous orders - Tap on pay")
        DeliveryCheckoutFragment.newInstance(runOrder).show(
                adapter.mActivity.supportFragmentManager, "showPayment")
    }
}
