package com.jaldara.cn.delivery.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class TimeSelectedHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (OrderTimePickerDialog.PreOrderTime) -> Unit {
    override fun invoke(it: OrderTimePickerDialog.PreOrderTime) {
        // Stores the picked pre-order time in the view model's selected-time holder.
        activity.orderViewModel().selectedPreOrderTime().value = it
    }
}
