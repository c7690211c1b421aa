/*
 * Popup confirm action that stores the cart kept from the response with forceUpdate set, then
 * passes that same cart to onSuccess.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class InactivePopupConfirmAction(private val viewModel: DeliveryViewModel,
        private val cart: ShoppingCart, private val onSuccess: ((ShoppingCart) -> Unit)?) : () -> Unit {

    override fun invoke() {
        viewModel.shoppingCartRepository.updateShoppingCart(cart, forceUpdate = true)

        onSuccess?.invoke(cart)
    }
}
