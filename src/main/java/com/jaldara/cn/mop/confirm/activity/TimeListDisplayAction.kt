package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.model.TimeListResponse

import app.ordertime.picker.OrderTimePickerDialog

internal class TimeListDisplayAction(
    private val activity: PickupConfirmOrderActivity,
    private val timeListResponse: TimeListResponse,
    private val onNoTimeSelected: () -> Unit,
    private val onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The retry callback reopens the popup with the same handlers; onNoTimeSelected is also
        // passed straight to checkPreOrderTime.
        activity.checkPreOrderTime(timeListResponse, TimeSelectionRetryCallback(activity, onNoTimeSelected, onTimeSelect), onNoTimeSelected)
    }
}
