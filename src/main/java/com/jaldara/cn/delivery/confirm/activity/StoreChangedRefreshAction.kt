/*
 * Requests an order review refresh tagged REFRESH_AFTER_CHANGED_STORE. Note that it goes through
 * orderViewModel, not viewModel.
 */
package com.jaldara.cn.delivery.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

class StoreChangedRefreshAction(private val activity: DeliveryConfirmOrderActivity) :
    (() -> Unit) {
    override fun invoke() {
        activity.orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }

}
