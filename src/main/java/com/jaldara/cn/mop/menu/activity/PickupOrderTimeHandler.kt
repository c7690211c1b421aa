/*
 * Takes a chosen pre-order time, which may be null, and hands it to the pickup view model's store
 * data source after first setting its loading flag.
 */
package com.jaldara.cn.mop.menu.activity

import app.ordertime.picker.OrderTimePickerDialog

class PickupOrderTimeHandler(
    private val activity: PickupActivity
) : (OrderTimePickerDialog.PreOrderTime?) -> Unit {
    override fun invoke(time: OrderTimePickerDialog.PreOrderTime?) {
        activity.pickupViewModel.storeDataSource.loading = true
        activity.pickupViewModel.storeDataSource.preOrderTime = time
    }
}
