/*
 * Dialog callback that clears the view model's error state, then requests an order review refresh
 * tagged REFRESH_AFTER_ERROR.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

class ErrorRetryAction(private val activity: DeliveryConfirmOrderActivity) :
    Function1<Dialog, Unit> {
    override fun invoke(it: Dialog) {
        // The error is cleared before the refresh request is issued.
        activity.viewModel.errorState.value = null
        activity.viewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
    }
}
