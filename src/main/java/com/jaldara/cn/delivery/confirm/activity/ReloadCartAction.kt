/*
 * Calls reloadCart on the activity's view model, the same call CartReloadAction makes.
 */
package com.jaldara.cn.delivery.confirm.activity

class ReloadCartAction(private val activity: DeliveryConfirmOrderActivity) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.reloadCart()
    }

}
