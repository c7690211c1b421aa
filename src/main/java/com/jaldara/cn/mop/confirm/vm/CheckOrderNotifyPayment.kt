/*
 * Wraps one notify-payment-success call for a fixed orderId as a suspend callable, returning the
 * response of the view model's order use case.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.model.NotifyPaymentSuccessRequest

class CheckOrderNotifyPayment(
    private val model: PickupBaseOrderViewModel,
    private val orderId: String
) {

    suspend operator fun invoke(): ResponseCommonData<String> = model.orderUseCase.notifyPaymentSuccess(
        NotifyPaymentSuccessRequest(
            orderId = orderId
        )
    )
}
