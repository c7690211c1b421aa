/*
 * No-argument callback that asks the activity to reload the cart.
 */
package com.jaldara.cn.delivery.confirm.activity

class ReloadAction(private val activity: DeliveryBaseConfirmOrderActivity) : Function0<Unit> {
    override fun invoke() {
        activity.reloadCart()
    }
}
