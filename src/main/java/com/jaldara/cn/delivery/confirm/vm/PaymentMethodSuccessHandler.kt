/*
 * Success callback for the payment-method request that keeps only acceptable methods, stores them
 * in PayMethodStore ordered by descending sort value, and publishes the response's svcPayment to
 * the view model.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.DrarovanLogger
import app.delivery.session.PayMethodStore
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

internal class PaymentMethodSuccessHandler(private val viewModel: DeliveryBaseOrderViewModel) :
    Function2<String, PaymentMethodResponse, Unit> {
    override fun invoke(requestId: String, data: PaymentMethodResponse) {
        DrarovanLogger.logStep("Delivery class:DeliveryBaseOrderViewModel requestPaymentInfo() getPayMethod success.")
        // With null data the stored method list keeps its previous value, but svcPayment is still
        // set below.
        data.data?.let { methods ->
            val acceptableMethods = methods.filter { it.isAcceptablePaymentMethod() }
            PayMethodStore.payMethods = acceptableMethods.sortedWith(PayMethodSortComparator())
        }
        viewModel.svcPayment.value = data.svcPayment
    }
}
