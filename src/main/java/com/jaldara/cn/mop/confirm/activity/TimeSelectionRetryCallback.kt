/*
 * Holds the two time-picker handlers, so a later no-argument call reopens the activity's time
 * selector with exactly those same handlers.
 */
package com.jaldara.cn.mop.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class TimeSelectionRetryCallback(
    private val activity: PickupConfirmOrderActivity,
    private val onNoTimeSelected: () -> Unit,
    private val onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.openTimeSelector(onNoTimeSelected, onTimeSelect)
    }
}
