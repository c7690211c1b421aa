package com.jaldara.cn.giftcard.common.order

import com.google.gson.JsonObject

/**
 * Told how a paid gift-card order ended, from the order-status query's (or push's) JSON: a paid,
 * bound or completed order is a success, any other status an error. The screens that poll the order
 * implement it and show their own sheets; the defaults do nothing.
 */
interface OrderStatusListener {
    fun onPaymentSuccess(jsonObject: JsonObject) {}

    fun showOrderStatusError(status: Int, jsonObject: JsonObject) {}

    /** A pushed or polled order status, before it is told apart as paid or failed. */
    fun handleOrderStatusPush(data: JsonObject) {}

    fun onPurchasePaidSuccess(data: JsonObject) {}

    fun onPurchaseStatusFailed(status: Int, data: JsonObject) {}
}
