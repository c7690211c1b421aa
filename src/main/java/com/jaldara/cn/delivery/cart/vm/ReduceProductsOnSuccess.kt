/*
 * Serves as a success callback that hands the returned cart to the optional onSuccess before
 * storing it in the shopping cart repository, so that callback runs while the repository still
 * holds the previous cart.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ReduceProductsOnSuccess(
    private val onSuccess: ((ShoppingCart) -> Unit)?,
    private val viewModel: DeliveryCartProductViewModel
) : (String, ShoppingCart) -> Unit {
    override fun invoke(requestId: String, data: ShoppingCart) {
        handleSuccess(requestId, data)
    }

    private fun handleSuccess(requestId: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}
