/*
 * On a successful payment-method query, logs the step, stores the acceptable pay methods in
 * UpsPaymentConfigManager sorted by descending sort, and publishes svcPayment to the view model's
 * state.
 */
package com.jaldara.cn.mop.confirm.vm

import app.common.request.DrarovanLogger
import app.pickup.manager.UpsPaymentConfigManager
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

class SyncPaymentConfigSuccess(
    private val model: PickupBaseOrderViewModel
) : (String, PaymentMethodResponse) -> Unit {

    override operator fun invoke(requestKey: String, data: PaymentMethodResponse) =
        onPaymentConfigLoaded(requestKey, data)

    private fun onPaymentConfigLoaded(requestKey: String, data: PaymentMethodResponse) {
        DrarovanLogger.logStep("Pickup class:PickupBaseOrderViewModel syncUpsPaymentConfig() " +
            "getPayMethod success.")

        // A null data.data leaves the stored list untouched, while a list that filters down to
        // empty still replaces it.
        data.data?.filter { it.isAcceptablePaymentMethod() }
            ?.sortedWith(PayMethodSortComparator())
            ?.let { UpsPaymentConfigManager.payMethods = it }
        // This update runs whether or not data.data was null.
        model.peekSvcPaymentState().value = data.svcPayment
    }
}
