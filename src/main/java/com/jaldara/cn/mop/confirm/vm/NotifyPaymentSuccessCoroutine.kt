/*
 * Sends a payment success notification for one order id through the view model's order use case,
 * returning its result.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest

class NotifyPaymentSuccessCoroutine(
    private val viewModel: PickupBaseOrderViewModel,
    private val orderId: String
) {

    suspend fun run() = viewModel.orderUseCase.notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId))
}
