package com.jaldara.cn.core.composite

import com.google.gson.JsonObject

/**
 * Receives the order events that OrderEventReceiver relays from the order messages: a screen
 * overrides the events it shows, the others do nothing.
 */
interface OrderEventHandler {
    fun onPurchasePaidSuccess(data: JsonObject) {}

    fun onPurchasePaidFailure(status: Int, data: JsonObject) {}

    fun onReloadPaidSuccess(data: JsonObject) {}

    fun onReloadPaidFailure(status: Int, data: JsonObject) {}

    fun onOrderCreated(msg: JsonObject) {}

    fun onOrderVerified(msg: JsonObject) {}

    fun onOrderReview(msg: JsonObject) {}

    fun onOrderRejected(msg: JsonObject) {}
}
