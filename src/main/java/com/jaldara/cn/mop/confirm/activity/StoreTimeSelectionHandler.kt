package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

import app.shared.core.pickup.time.PickupTimePicker

internal class StoreTimeSelectionHandler(private val activity: PickupConfirmOrderActivity) : (PickupTimePicker.TimeSlot) -> Unit {
    override fun invoke(timeData: PickupTimePicker.TimeSlot) {
        // Stores the slot on the time view model's pickupTimeHelper, then requests the review from
        // the order view model.
        activity.pickupOrderTimeViewModel.pickupTimeHelper.updateTime(timeData, isManual = true)
        activity.viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
