/*
 * No-argument action that reads the current cart from the pickup view model and opens it only when
 * canShowCart converts to true.
 */
package com.jaldara.cn.mop.menu.activity

import app.util2.toBooleanOrFalse

class CartNavigationAction(
    private val activity: PickupActivity
) : Function0<Unit> {

    override fun invoke() {
        val cart = activity.pickupViewModel.shoppingCart.value
        if (cart?.canShowCart().toBooleanOrFalse()) {
            activity.showCart()
        }
    }
}
