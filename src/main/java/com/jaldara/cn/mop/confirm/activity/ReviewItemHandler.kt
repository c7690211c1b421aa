package com.jaldara.cn.mop.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class ReviewItemHandler(private val activity: PickupConfirmOrderActivity) : (OrderTimePickerDialog.PreOrderTime) -> Unit {
    /**
     * Stores the chosen pre-order time as the time view model's reserve state.
     */
    override fun invoke(preOrderTime: OrderTimePickerDialog.PreOrderTime) {
        activity.pickupOrderTimeViewModel.reserveState.setValue(preOrderTime)
    }
}
