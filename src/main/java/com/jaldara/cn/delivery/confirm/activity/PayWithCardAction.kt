/*
 * Starts card payment on the order view model for the wrapped order's id; a null id is sent as an
 * empty string.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.model.PayWithCardDataWrapper

internal class PayWithCardAction(
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val wrapper: PayWithCardDataWrapper
) : () -> Unit {
    override fun invoke() {
        activity.orderViewModel().onPayWithCard(orderId = wrapper.order.orderId.orEmpty())
    }
}
