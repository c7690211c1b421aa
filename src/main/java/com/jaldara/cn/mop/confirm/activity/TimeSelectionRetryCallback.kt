package com.jaldara.cn.mop.confirm.activity

import app.shared.core.pickup.time.PickupTimePicker

internal class TimeSelectionRetryCallback(
    private val activity: PickupConfirmOrderActivity,
    private val onNoTimeSelected: () -> Unit,
    private val onTimeSelect: (PickupTimePicker.TimeSlot) -> Unit
) : () -> Unit {
    override fun invoke() {
        // Reopens the popup with the same two callbacks, so a retry behaves like the first
        // selection.
        activity.showPopupWithCallbacks(onNoTimeSelected, onTimeSelect)
    }
}
