/*
 * Same effect as CartRefreshCallback: each call runs the activity's refreshCart.
 */
package com.jaldara.cn.mop.confirm.activity

internal class CartRefreshFallbackCallback(private val activity: PickupConfirmOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.refreshCart()
    }
}
