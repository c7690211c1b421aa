/*
 * Binds a fixed payment-method request body into a suspend callable that, when invoked, fetches
 * the methods through the view model's order use case.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodRequest
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

internal class PaymentMethodCall(
    private val viewModel: DeliveryBaseOrderViewModel,
    private val requestBody: PaymentMethodRequest
) {
    suspend operator fun invoke(): ResponseCommonData<PaymentMethodResponse> {
        return viewModel.getOrderUseCase().getPaymentMethod(requestBody)
    }
}
