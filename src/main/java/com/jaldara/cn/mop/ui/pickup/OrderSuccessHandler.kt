/*
 * Order success callback that notifies the listener before it updates invalid product state and
 * saves the cart in the view model.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class OrderSuccessHandler(private val onSuccess: ((ShoppingCart) -> Unit)?, private val model: PickupViewModel) : (String, ShoppingCart) -> Unit {
  override operator fun invoke(key: String, data: ShoppingCart) {
    onSuccess?.invoke(data)
    model.updateInvalidProductState(data)
    model.saveCart(data)
  }
}
