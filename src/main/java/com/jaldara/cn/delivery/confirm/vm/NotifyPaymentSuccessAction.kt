/*
 * Sends a payment-success notice for one order through the view model's order use case and returns
 * the server response unchanged to the caller.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest

internal class NotifyPaymentSuccessAction(
    private val viewModel: DeliveryBaseOrderViewModel,
    private val orderId: String
) {
    suspend operator fun invoke(): ResponseCommonData<String> {
        return viewModel.getOrderUseCase().notifyPaymentSuccess(
            NotifyPaymentSuccessRequest(orderId)
        )
    }
}
