/*
 * Zero-argument callback that asks the activity's view model to reload the cart.
 */
package com.jaldara.cn.delivery.confirm.activity

class CartReloadAction(private val activity: DeliveryConfirmOrderActivity) : (() -> Unit) {

    override fun invoke() {
        activity.viewModel.reloadCart()
    }

}
