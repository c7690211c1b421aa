/*
 * Handles a successful batch removal. It runs the caller's optional callback first, then updates
 * the view model's cart and the shared cart repository with the returned cart.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class BatchRemoveSuccessHandler(
        private val onSuccess: ((ShoppingCart) -> Unit)?,
        private val viewModel: DeliverySearchViewModel
) : (String, ShoppingCart) -> Unit {
    override fun invoke(text: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        viewModel.updateCart(data = data)
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}
