/*
 * Confirm action for the inactive-activity popup: applies the stored review response to the view
 * model first, then passes the same response to onSuccess if one was given.
 */
package com.jaldara.cn.mop.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class ReviewSuccessCallback(
    private val viewModel: PickupBaseOrderViewModel,
    private val reviewOrder: OrderReviewResponse,
    private val onSuccess: ((OrderReviewResponse) -> Unit)?
) : () -> Unit {

    override fun invoke() {
        viewModel.applyOrderReviewResponseFor(reviewOrder = reviewOrder)
        onSuccess?.invoke(reviewOrder)
    }
}
