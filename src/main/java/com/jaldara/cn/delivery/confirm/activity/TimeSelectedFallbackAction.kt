/*
 * Deferred action that opens the activity's time list dialog with the stored callbacks when
 * invoked, as ShowTimePickerAction hands it to the reserve time check.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class TimeSelectedFallbackAction(
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val onNoTimeSelected: () -> Unit,
    private val onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit
) : () -> Unit {
    override fun invoke() {
        activity.showTimeListDialog(
            onNoTimeSelected = onNoTimeSelected,
            onTimeSelect = onTimeSelect
        )
    }
}
