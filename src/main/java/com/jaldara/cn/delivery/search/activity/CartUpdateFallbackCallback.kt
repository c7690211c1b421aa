/*
 * Passes the cart from the default refresh in CartChangedRunnable, null included, to the
 * activity's onShoppingCartUpdated.
 */
package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartUpdateFallbackCallback(
    private val activity: DeliverySearchActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(shoppingCart: ShoppingCart?) {
        activity.onShoppingCartUpdated(shoppingCart)
    }
}
