/*
 * Handles a failed review or apply call by logging the message and then routing on the error code.
 */
package com.jaldara.cn.delivery.confirm.vm

import app.common.request.DrarovanLogger
import com.jaldara.cn.drarovan.cart.model.Action
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class ReviewOrderErrorHandler(
    private val model: DeliveryBaseOrderViewModel,
    private val onError: ((Boolean, Throwable) -> Unit)?,
    private val fromUser: Boolean
) : (Throwable, String, Int, OrderReviewResponse?) -> Unit {

    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: OrderReviewResponse?) {
        DrarovanLogger.logStep("DeliveryOrderReview class:DeliveryBaseOrderViewModel reviewOrder() or applyOrder() error,message:${p1.message}")
        // Codes 1020 and 1022 show the change-address dialog, with a response that may be null,
        // and post the throwable to addressError; onError is skipped.
        if (p3 == 1020 || p3 == 1022) {
            model.handleAction(p4, Action.SHOW_CHANGE_ADDRESS_DIALOG)
            model.addressError.n(p1)
        } else {
            // Any other code goes to onError with fromUser; if onError is null, the error is only
            // logged.
            onError?.invoke(fromUser, p1)
        }
    }
}
