/*
 * Writes the selected pre-order time, or null, to the view model; the boolean controls whether the
 * update is announced.
 */
package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class ItemSelectionToggleZ1(private val activity: DeliveryActivity) : Function2<PreOrderTime?, Boolean, Unit> {
    override fun invoke(p1: PreOrderTime?, p2: Boolean) {
        activity.deliveryViewModel.pendingPreOrderTime.update(p1, notifyChange = p2)
    }
}
