package com.jaldara.cn.mop.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class ReviewItemHandler(private val activity: PickupConfirmOrderActivity) : (OrderTimePickerDialog.PreOrderTime) -> Unit {
    /**
     * Forwards the chosen pre-order time to the view model's loading dialog helper.
     */
    override fun invoke(preOrderTime: OrderTimePickerDialog.PreOrderTime) {
        activity.viewModel.loadingDialogHelper.n(preOrderTime)
    }
}
