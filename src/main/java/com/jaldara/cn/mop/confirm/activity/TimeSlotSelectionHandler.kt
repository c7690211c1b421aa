package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

import app.ordertime.picker.OrderTimePickerDialog

internal class TimeSlotSelectionHandler(private val activity: PickupConfirmOrderActivity) : (OrderTimePickerDialog.PreOrderTime) -> Unit {
    override fun invoke(timeData: OrderTimePickerDialog.PreOrderTime) {
        // The slot is stored as the reserve state before the review is requested.
        activity.pickupOrderTimeViewModel.reserveState.setValue(timeData)
        activity.viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
