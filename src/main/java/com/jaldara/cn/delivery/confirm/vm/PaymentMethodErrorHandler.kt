/*
 * Error callback for the payment-method request that only logs the error message as a step,
 * ignoring the exception, attempt and response and leaving stored methods untouched.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.DrarovanLogger
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

internal object PaymentMethodErrorHandler : Function4<Throwable, String, Int, PaymentMethodResponse?, Unit> {
    override fun invoke(
        exception: Throwable,
        errorMessage: String,
        attempt: Int,
        response: PaymentMethodResponse?
    ) {
        DrarovanLogger.logStep("Delivery class:DeliveryBaseOrderViewModel requestPaymentInfo() getPayMethod error, message:$errorMessage")
    }
}
