/*
 * Handles a successful reduce by running the optional caller callback with the returned cart, then
 * storing that cart in the repository.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ReduceProductsSuccessCallback(
    private val onSuccess: ((ShoppingCart) -> Unit)?,
    private val viewModel: PickupCartProductViewModel
) : ((String, ShoppingCart) -> Unit) {
    override fun invoke(code: String, data: ShoppingCart) {
        // This is the reverse of the add success order, so this callback runs before the
        // repository receives the new cart.
        onSuccess?.invoke(data)
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}
