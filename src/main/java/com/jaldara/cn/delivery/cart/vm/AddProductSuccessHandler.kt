/*
 * Success callback for the add-product request. It first stores the returned cart in the shopping
 * cart repository and only then runs the caller's onSuccess.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductSuccessHandler (
    private val viewModel: DeliveryCartProductViewModel,
    private val onSuccess: () -> Unit
) : (String, ShoppingCart) -> Unit {

    override fun invoke(name: String, data: ShoppingCart) {
        viewModel.shoppingCartRepository.updateShoppingCart(data)
        onSuccess()
    }
}
