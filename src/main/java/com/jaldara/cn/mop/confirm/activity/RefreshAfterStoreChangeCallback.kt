/*
 * Asks the activity's view model to review the order again with the REFRESH_AFTER_CHANGED_STORE
 * operation type.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

internal class RefreshAfterStoreChangeCallback(private val activity: PickupConfirmOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
