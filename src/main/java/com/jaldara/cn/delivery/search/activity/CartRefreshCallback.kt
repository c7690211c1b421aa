/*
 * Wraps the activity's onShoppingCartUpdated as a one-argument callback, so a cart refresh can
 * report its result to the search screen.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartRefreshCallback(
    private val activity: DeliverySearchActivity
) : Function1<ShoppingCart?, Unit> {
    /**
     * Forwards the refreshed cart, null included, to onShoppingCartUpdated.
     */
    override fun invoke(shoppingCart: ShoppingCart?) {
        activity.onShoppingCartUpdated(shoppingCart)
    }
}
