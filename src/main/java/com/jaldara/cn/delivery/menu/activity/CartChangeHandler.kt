/*
 * Passes a possibly null cart result straight to DeliveryActivity.handleCartRefresh for the
 * activity given at construction.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 购物车变更结果回调 */
internal class CartChangeHandler(
    private val activity: DeliveryActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        DeliveryActivity.handleCartRefresh(activity, cart)
    }
}
