/*
 * Time-picker callback that stores the chosen pre-order time, null included, as the view model's
 * pending value; the boolean decides notifyChange.
 */
package com.jaldara.cn.delivery.menu.activity

import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime

class SelectionHandler(private val activity: DeliveryActivity) : Function2<PreOrderTime?, Boolean, Unit> {
    override fun invoke(deliveryFlag: PreOrderTime?, erroredCategories: Boolean) {
        activity.deliveryViewModel.pendingPreOrderTime.update(deliveryFlag, notifyChange = erroredCategories)
    }
}
