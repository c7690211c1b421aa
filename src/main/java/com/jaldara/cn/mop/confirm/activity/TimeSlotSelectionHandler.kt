package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

import app.shared.core.pickup.time.PickupTimePicker

internal class TimeSlotSelectionHandler(private val activity: PickupConfirmOrderActivity) : (PickupTimePicker.TimeSlot) -> Unit {
    override fun invoke(timeData: PickupTimePicker.TimeSlot) {
        // The slot is stored before the review is requested; unlike StoreTimeSelectionHandler, it
        // goes to loadingDialogHelper.
        activity.viewModel.loadingDialogHelper.updateTime(timeData, isManual = true)
        activity.viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
