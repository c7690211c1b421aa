/*
 * Marks the order view model as verified first, then asks the activity to place the order.
 */
package com.jaldara.cn.delivery.confirm.activity

internal class ConfirmOrderAction(
    private val activity: DeliveryBaseConfirmOrderActivity
) : () -> Unit {
    override fun invoke() {
        activity.orderViewModel().onVerified()
        activity.placeOrder()
    }
}
