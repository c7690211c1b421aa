/*
 * Runs the wrapped action and then passes the review response to updateReviewOrder;
 * ReviewOrderResultHandler uses it as the popup's no action.
 */
package com.jaldara.cn.delivery.confirm.vm

import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse

internal class ReviewOrderSuccessAction(
    private val onReviewOrderSuccess: () -> Unit,
    private val model: DeliveryBaseOrderViewModel,
    private val reviewOrder: OrderReviewResponse
) : () -> Unit {
    override fun invoke() {
        onReviewOrderSuccess.invoke()
        model.updateReviewOrder(reviewOrder)

    }

}
