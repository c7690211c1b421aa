/*
 * Deferred action that runs the activity's reserve time check on the stored time list, passing a
 * TimeSelectedFallbackAction that can open the time list dialog.
 */
package com.jaldara.cn.delivery.confirm.activity

import app.ordertime.picker.OrderTimePickerDialog
import com.jaldara.cn.drarovan.model.TimeListResponse

internal class ShowTimePickerAction(
    private val activity: DeliveryBaseConfirmOrderActivity,
    private val timeListResponse: TimeListResponse,
    private val onNoTimeSelected: () -> Unit,
    private val onTimeSelect: (OrderTimePickerDialog.PreOrderTime) -> Unit
) : () -> Unit {
    override fun invoke() {
        // The same onNoTimeSelected goes both to the fallback and directly to the check, so either
        // path can report that no time was picked.
        activity.checkOnlyReserveTime(
            timeListResponse,
            TimeSelectedFallbackAction(
                activity = activity,
                onNoTimeSelected = onNoTimeSelected,
                onTimeSelect = onTimeSelect
            ),
            onNoTimeSelected
        )
    }
}
