/*
 * Handles a successful order check. It logs the returned order status, then hands the result, the
 * order id and the coroutine scope given at construction to the view model's couponRequired step.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.DrarovanLogger
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import kotlinx.coroutines.CoroutineScope

internal class CheckOrderSuccessHandler(
    private val viewModel: DeliveryBaseOrderViewModel,
    private val coroutineScope: CoroutineScope,
    private val orderId: String?
) : Function2<String, DeliveryOrderData, Unit> {
    
    override fun invoke(traceId: String, result: DeliveryOrderData) {
        handleCheckOrderSuccess(traceId, result)
    }
    
    private fun handleCheckOrderSuccess(traceId: String, result: DeliveryOrderData) {
        // The safe call logs null when the result has no status, instead of throwing.
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBaseOrderViewModel checkOrder() success orderStatus:${result.status?.orderStatus}.")
        viewModel.couponRequired(coroutineScope, result, orderId)
    }
}
