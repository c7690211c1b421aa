/*
 * Forwards the cart from a refresh, null included, to DeliveryActivity.handleCartRefresh;
 * ChangedProductsHandler passes it as the success callback of refreshCart.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 购物车刷新结果回调 */
internal class CartSyncHandler(
    private val activity: DeliveryActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        DeliveryActivity.handleCartRefresh(activity, cart)
    }
}
