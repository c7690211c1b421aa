/*
 * Cart-load success callback: the ShoppingCart argument, even when null, is ignored and the
 * activity is only told loading finished.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartLoadedHandler(private val activity: DeliveryActivity) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        activity.onCartLoaded()
    }
}
