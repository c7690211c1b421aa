package com.jaldara.cn.delivery.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

/**
 * 选中时间后更新时间并刷新订单。
 */
internal class TimeSelectedHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (OrderTimePickerDialog.PreOrderTime) -> Unit {
    /**
     * Unlike TimeSelectionApplier, this writes the time view model's selected time (the pre-order
     * time holder), not the order view model's reserve time.
     */
    override fun invoke(time: OrderTimePickerDialog.PreOrderTime) {
        activity.timeViewModel.selectedTime.value = time
        activity.orderViewModel.refreshOrderReview(operationType = OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
