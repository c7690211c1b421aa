/*
 * Forwards the cart returned by updateCartProducts, null included, to
 * DeliveryActivity.handleCartRefresh; ChangedProductsHandler passes it as onSuccess.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 商品更新后的购物车结果回调 */
internal class CartUpdateHandler(
    private val activity: DeliveryActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        DeliveryActivity.handleCartRefresh(activity, cart)
    }
}
