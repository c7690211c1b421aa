/*
 * Each call triggers the same order review as RefreshAfterStoreChangeCallback, with
 * REFRESH_AFTER_CHANGED_STORE as the operation type.
 */
package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

internal class RefreshStoreAction(private val activity: PickupConfirmOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
