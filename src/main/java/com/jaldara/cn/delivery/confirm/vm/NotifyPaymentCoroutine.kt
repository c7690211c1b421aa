/*
 * Sends a payment-success notice for one order id through the view model's order use case and
 * returns its response.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest

private suspend fun DeliveryBaseOrderViewModel.notifyPaymentCoroutine(orderId: String): ResponseCommonData<String> {
    return getOrderUseCase().notifyPaymentSuccess(NotifyPaymentSuccessRequest(orderId))
}
