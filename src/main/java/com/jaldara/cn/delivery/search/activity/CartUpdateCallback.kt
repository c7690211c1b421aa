package com.jaldara.cn.delivery.search.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartUpdateCallback(
    private val activity: DeliverySearchActivity
) : Function1<ShoppingCart?, Unit> {
    /**
     * A null cart is passed to onShoppingCartUpdated unchanged.
     */
    override fun invoke(shoppingCart: ShoppingCart?) {
        activity.onShoppingCartUpdated(shoppingCart)
    }
}
