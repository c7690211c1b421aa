package com.jaldara.cn.mop.confirm.activity

import com.jaldara.cn.drarovan.model.TimeListResponse

import app.shared.core.pickup.time.PickupTimePicker

internal class TimeListDisplayAction(
    private val activity: PickupConfirmOrderActivity,
    private val timeListResponse: TimeListResponse,
    private val onNoTimeSelected: () -> Unit,
    private val onTimeSelect: (PickupTimePicker.TimeSlot) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The retry callback reopens the popup with the same handlers; onNoTimeSelected is also
        // passed straight to showTimeList.
        activity.showTimeList(timeListResponse, TimeSelectionRetryCallback(activity, onNoTimeSelected, onTimeSelect), onNoTimeSelected)
    }
}
