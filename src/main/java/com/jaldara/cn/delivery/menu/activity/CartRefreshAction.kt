/*
 * Pushes the view model's current shopping cart value into the activity's cart update when
 * invoked.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartRefreshAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        // A null value passes through the cast; a non-null value of another type throws.
        activity.updateShoppingCart(activity.deliveryViewModel.shoppingCart.e() as ShoppingCart?)
    }
}
