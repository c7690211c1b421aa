package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest

import app.ordertime.picker.OrderTimePickerDialog

internal class StoreTimeSelectionHandler(private val activity: PickupConfirmOrderActivity) : (OrderTimePickerDialog.PreOrderTime) -> Unit {
    override fun invoke(timeData: OrderTimePickerDialog.PreOrderTime) {
        // Stores the slot as the time view model's reserve state, then requests the review from the
        // order view model.
        activity.pickupOrderTimeViewModel.reserveState.setValue(timeData)
        activity.viewModel.reviewOrder(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_CHANGED_STORE)
    }
}
