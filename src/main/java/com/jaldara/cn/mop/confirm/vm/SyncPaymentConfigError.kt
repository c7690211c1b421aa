/*
 * Error callback for the payment-method query of syncUpsPaymentConfig: it only writes a step log
 * with the error message, leaving payment configuration and view state unchanged.
 */
package com.jaldara.cn.mop.confirm.vm

import app.common.request.DrarovanLogger
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

object SyncPaymentConfigError : (Throwable, String, Int, PaymentMethodResponse?) -> Unit {

    override operator fun invoke(
        error: Throwable,
        errorMessage: String,
        code: Int,
        response: PaymentMethodResponse?
    ) = onPaymentConfigError(error, errorMessage, code, response)

    private fun onPaymentConfigError(
        error: Throwable,
        errorMessage: String,
        code: Int,
        response: PaymentMethodResponse?
    ) {
        // The logged text names the view model and method so this failure can be traced to the
        // sync call.
        DrarovanLogger.logStep("Pickup class:PickupBaseOrderViewModel syncUpsPaymentConfig() " +
            "getPayMethod error,message:$errorMessage")
    }
}
