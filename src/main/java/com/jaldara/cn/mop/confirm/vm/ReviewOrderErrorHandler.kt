/*
 * Failure callback for an order review: for error codes 1020 and 1022 it first applies the
 * response carried with the error, which may be null, then always forwards the throwable to
 * onError.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

class ReviewOrderErrorHandler(
    private val viewModel: PickupBaseOrderViewModel,
    private val onError: (Throwable) -> Unit
) : (Throwable, String, Int, OrderReviewResponse?) -> Unit {

    override fun invoke(e: Throwable, message: String, code: Int, reviewOrder: OrderReviewResponse?) {
        if (code == 1020 || code == 1022) {
            // these error codes still carry a review response to apply
            viewModel.applyOrderReviewResponseFor(reviewOrder = reviewOrder)
        }
        onError(e)
    }
}
