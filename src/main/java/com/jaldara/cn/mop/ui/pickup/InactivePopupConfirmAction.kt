/*
 * Confirm action for the inactive popup that saves the held cart and then passes it to the
 * optional success listener.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class InactivePopupConfirmAction(private val model: PickupViewModel, val data: ShoppingCart, val onSuccess: ((ShoppingCart) -> Unit)?) : () -> Unit {
  override operator fun invoke() {
    model.saveCart(data)
    onSuccess?.invoke(data)
  }
}
