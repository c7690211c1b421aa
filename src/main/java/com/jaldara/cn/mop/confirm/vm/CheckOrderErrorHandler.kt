/*
 * Failure callback for an order status check: it logs the exception message, posts a
 * payment-check-failed error event, then posts a history event carrying the order id.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.mop.R
import app.common.request.DrarovanLogger
import app.common.request.dataExceptionFromResId

internal class CheckOrderErrorHandler(
    private val viewModel: PickupBaseOrderViewModel,
    private val orderId: String
) : (Throwable, String, Int, PickupOrder?) -> Unit {

    override fun invoke(e: Throwable, message: String, code: Int, order: PickupOrder?) {
        // Exception occurs when getting order status
        DrarovanLogger.logBaseInfo("PickupPayment class:PickupBaseOrderViewModel checkOrder() fail. " +
                "orderStatus:${e.message}.")
        // The message, code and order arguments are ignored, and only the exception's message
        // reaches the log.
        viewModel.errorEvent.postValue(dataExceptionFromResId(R.string.delivery_order_payment_check_fail))
        viewModel.historyEvent.postValue(PickupBaseOrderViewModel.HistoryParams(orderId))
    }
}
