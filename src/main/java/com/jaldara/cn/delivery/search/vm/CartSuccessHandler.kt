/*
 * Success callback for cart requests: both forms pass the cart to the optional onSuccess first,
 * then store it, the two-argument form through shoppingCartRepository.updateShoppingCart and the
 * one-argument form through the view model's updateCart.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartSuccessHandler(
    private val onSuccess: ((ShoppingCart?) -> Unit)?,
    private val model: DeliverySearchViewModel
) : (String, ShoppingCart) -> Unit, (ShoppingCart?) -> Unit {
    override fun invoke(unused: String, response: ShoppingCart) {
        notifyCartSuccess(unused, response)
    }

    private fun notifyCartSuccess(unused: String, response: ShoppingCart) {
        onSuccess?.invoke(response)
        model.shoppingCartRepository.updateShoppingCart(response)
    }

    override fun invoke(data: ShoppingCart?) {
        onSuccess?.invoke(data)
        model.updateCart(data)
    }
}
