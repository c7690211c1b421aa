/*
 * Suspending picker callback that logs the choice, records option and selected state in the order
 * view model, then applies them to the activity.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.common.request.DrarovanLogger
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewOption

class TablewareSelectedHandler(
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val orderReviewOption: OrderReviewOption,
    private val fromUser: Boolean
) : suspend (Int, Int) -> Unit {
    override suspend fun invoke(option: Int, selected: Int) {
        DrarovanLogger.logStep("DeliveryOrderReview class:${activity.simpleName} TablewarePicker selectOptionCallback.")
        activity.orderViewModel.updateTableWareInfo(option, selected, orderReviewOption)
        activity.applyTablewareSelection(option, selected, orderReviewOption)
        // When fromUser is true, the refresh is skipped; otherwise it runs after the view model
        // already holds the new choice.
        if (!fromUser) {
            activity.orderViewModel.refreshOrderReview(OrderReviewBaseRequest.OperationType.UPDATE_TABLEWARE)
        }
    }
}
