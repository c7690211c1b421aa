/*
 * Error callback for the add-product request. It ignores the name, the integer and the cart, and
 * puts the throwable's message into the view model's hint text source.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductErrorHandler (
    private val viewModel: DeliveryCartProductViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {

    override fun invoke(throwable: Throwable, name: String, i: Int, cart: ShoppingCart?) {
        viewModel.hintTextSource.value = throwable.message
    }
}
