/*
 * Holds a payment-method request body and, on each invoke, queries it through the view model's
 * order use case, returning the response wrapper.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodRequest
import com.jaldara.cn.drarovan.payment.entry.PaymentMethodResponse

class RequestPaymentInfoCall(
    private val model: PickupBaseOrderViewModel,
    private val requestBody: PaymentMethodRequest
) {

    suspend operator fun invoke(): ResponseCommonData<PaymentMethodResponse> =
        model.orderUseCase.queryPaymentMethod(requestBody)
}
