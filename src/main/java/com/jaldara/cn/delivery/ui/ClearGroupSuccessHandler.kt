/*
 * Handles a successful clear-group response: the optional callback sees the cart first, then the
 * view model updates its invalid-products flag and stores the cart with forceUpdate set.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearGroupSuccessHandler(
  private val onSuccess: ((ShoppingCart) -> Unit)?,
  private val viewModel: DeliveryViewModel
) : (String, ShoppingCart) -> Unit {

  override fun invoke(s: String, data: ShoppingCart) {
    onSuccess?.invoke(data)
    viewModel.updateInvalidProductsFlag(data)
    viewModel.shoppingCartRepository.updateShoppingCart(data, forceUpdate = true)
  }
}
