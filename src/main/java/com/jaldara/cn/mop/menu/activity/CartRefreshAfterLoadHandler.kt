/*
 * Success callback for a cart refresh that clears the order-submission loading flag before passing
 * the updated cart, possibly null, to the activity's cart-loaded hook.
 */
package com.jaldara.cn.mop.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartRefreshAfterLoadHandler(
    private val activity: PickupActivity
) : Function1<ShoppingCart?, Unit> {

    override fun invoke(updatedCart: ShoppingCart?) {
        activity.orderSubmissionViewModel.isLoading.value = false
        activity.onCartLoaded(updatedCart)
    }
}
