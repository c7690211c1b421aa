/*
 * No-argument callback; each call asks the activity to refresh the cart.
 */
package com.jaldara.cn.mop.confirm.activity

internal class CartRefreshCallback(private val activity: PickupConfirmOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshCart()
    }
}
