/*
 * Handles a tap on a previous order's see-details control: it sends an event through sendGaEvent,
 * then opens that order's detail by id.
 */
package com.jaldara.cn.ui.delivery

import com.jaldara.cn.common.model.delivery.DeliveryOrder

import io.reactivex.functions.Consumer

internal class DeliveryHistoryAdapterOnBindViewHolderLambda4<T>(
    private val order: DeliveryOrder,
    private val adapter: DeliveryHistoryAdapter,
    private val holder: DeliveryHistoryAdapter.ViewHolder
) : Consumer<Unit> {
  override fun accept(it: Unit?) {
    adapter.sendGaEvent("Delivery", "Order information",
        "Previous orders - Tap on see details")
    // Runs after the event call, so the event is already sent when navigation starts.
    adapter.openDetail(order.id)
  }
}
