package com.jaldara.cn.delivery.confirm.activity

import app.delivery.confirm.tracking.DeliveryPaymentRouter
import delivery.PaymentResultType

class PaymentCanceledAction(private val activity: DeliveryConfirmOrderActivity) : () -> Unit {

    /**
     * Payment cancellation sends the user to order history, passing the canceled result type's
     * value.
     */
    override fun invoke() {
        // the activity is the receiver of the router's extension function
        with(DeliveryPaymentRouter) {
            activity.gotoOrderHistoryWithDefaults(
                    resultType = PaymentResultType.PAYMENT_CANCELED.value
            )
        }
    }
}
