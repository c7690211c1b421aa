/*
 * Handles a failed order check. It logs the error message, publishes the error to the view model's
 * error live data, and then posts HistoryParams holding the order id to the order detail live
 * data.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.delivery.confirm.viewmodel.HistoryParams
import app.common.request.DrarovanLogger
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

/**
 * orderId may be null and is forwarded as it is into HistoryParams.
 */
internal class CheckOrderErrorHandler(
    private val viewModel: DeliveryBaseOrderViewModel,
    private val orderId: String?
) : Function4<Throwable, String, Int, DeliveryOrderData, Unit> {
    
    override fun invoke(error: Throwable, traceId: String, status: Int, result: DeliveryOrderData) {
        handleCheckOrderError(error, traceId, status, result)
    }
    
    private fun handleCheckOrderError(error: Throwable, traceId: String, status: Int, result: DeliveryOrderData) {
        DrarovanLogger.logStep("DeliveryPayment class:DeliveryBaseOrderViewModel checkOrder() error,msg:${error.message}.")
        // The error is set before the order detail params.
        viewModel.errorLiveData().value = error
        viewModel.orderDetailLiveData().value = HistoryParams(orderId = orderId)
    }
}
