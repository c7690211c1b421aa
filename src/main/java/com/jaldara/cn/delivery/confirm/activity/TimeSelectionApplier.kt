/*
 * Applies a picked pre-order time. It first stores the time as the view model's reserve time, then
 * refreshes the order review with the changed-store operation type.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

/**
 * 选中时间后更新预约时间并刷新订单。
 */
internal class TimeSelectionApplier(
        private val activity: DeliveryConfirmOrderActivity
) : Function1<OrderTimePickerDialog.PreOrderTime, Unit> {
    override fun invoke(time: OrderTimePickerDialog.PreOrderTime) {
        activity.orderViewModel.reserveTime.value = time
        activity.orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
