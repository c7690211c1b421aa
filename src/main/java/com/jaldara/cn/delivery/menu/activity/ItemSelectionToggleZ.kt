/*
 * Puts the picked pre-order time, which may be null, into the view model, notifying only when the
 * flag is true.
 */
package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class ItemSelectionToggleZ(private val activity: DeliveryActivity) : Function2<PreOrderTime?, Boolean, Unit> {
    override fun invoke(p1: PreOrderTime?, p2: Boolean) {
        activity.deliveryViewModel.pendingPreOrderTime.update(p1, notifyChange = p2)
    }
}
