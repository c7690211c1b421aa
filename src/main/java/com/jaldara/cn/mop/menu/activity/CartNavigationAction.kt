package com.jaldara.cn.mop.menu.activity

import app.client.lib.common.util.toBooleanOrFalse

class CartNavigationAction(
    private val activity: PickupActivity
) : Function0<Unit> {

    /**
     * Reads the cart when invoked, not when created; null means no navigation.
     */
    override fun invoke() {
        val cart = activity.pickupViewModel.shoppingCart.value
        if (cart?.canShowCart().toBooleanOrFalse()) {
            activity.showCart()
        }
    }
}
