/*
 * Handles a successful group clear. It runs the optional callback, updates the view model's cart,
 * then writes the cart to the repository with forceUpdate set, which the batch-removal handler
 * does not set.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearGroupSuccessHandler(
        private val onSuccess: ((ShoppingCart) -> Unit)?,
        private val viewModel: DeliverySearchViewModel
) : (String, ShoppingCart) -> Unit {
    override fun invoke(text: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        viewModel.updateCart(data = data)
        viewModel.shoppingCartRepository.updateShoppingCart(data, forceUpdate = true)
    }
}
