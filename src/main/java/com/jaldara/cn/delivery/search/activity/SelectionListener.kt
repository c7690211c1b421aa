/*
 * Writes the picked order time, null included, into the view model's reserveState, which
 * AddressPickerAction reads when it opens the sheet.
 */
package com.jaldara.cn.delivery.search.activity

import app.ordertime.picker.OrderTimePickerDialog

internal class SelectionListener(private val activity: DeliverySearchActivity) : Function2<OrderTimePickerDialog.PreOrderTime?, Boolean, Unit> {

    override fun invoke(time: OrderTimePickerDialog.PreOrderTime?, pickChanged: Boolean) {
        activity.getViewModel().orderTimeRepository.reserveState.value = time
    }

}
