/*
 * Writes the time picked in the order-time dialog into the repository's reserve state. A null
 * selection is written as it is.
 */
package com.jaldara.cn.delivery.search.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class ReservationResultCallback(
    private val activity: DeliverySearchActivity
) : Function1<OrderTimePickerDialog.PreOrderTime?, Unit> {
    override fun invoke(selectedPreOrderTime: OrderTimePickerDialog.PreOrderTime?) {
        activity.getViewModel().orderTimeRepository.reserveState.value = selectedPreOrderTime
    }
}
