/*
 * Stores the chosen pre-order time, possibly null, in the view model; the flag decides whether the
 * change is announced.
 */
package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class ItemSelectionToggle(private val activity: DeliveryActivity) : Function2<PreOrderTime?, Boolean, Unit> {
    override fun invoke(p1: PreOrderTime?, p2: Boolean) {
        activity.deliveryViewModel.pendingPreOrderTime.update(p1, notifyChange = p2)
    }
}
