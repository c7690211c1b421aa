/*
 * Passes a refreshed cart, possibly null, straight to the activity's cart-loaded hook and leaves
 * every loading flag alone.
 */
package com.jaldara.cn.mop.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartRefreshHandler(
    private val activity: PickupActivity
) : Function1<ShoppingCart?, Unit> {

    override fun invoke(refreshedCart: ShoppingCart?) {
        activity.onCartLoaded(refreshedCart)
    }
}
