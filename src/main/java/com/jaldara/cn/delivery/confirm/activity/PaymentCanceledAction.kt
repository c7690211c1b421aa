package com.jaldara.cn.delivery.confirm.activity

import delivery.PaymentResultType

class PaymentCanceledAction(private val activity: DeliveryConfirmOrderActivity) : () -> Unit {

    /**
     * Payment cancellation sends the user to order history, passing the canceled result type's
     * value.
     */
    override fun invoke() {
        // the activity is the receiver of the router's extension function
        activity.gotoOrderHistory(type = PaymentResultType.PAYMENT_CANCELED.code)
    }
}
