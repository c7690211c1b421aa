/*
 * On a successful add, stores the returned cart in the repository first, then runs the caller's
 * callback; the code is ignored.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductSuccessCallback(
    private val viewModel: PickupCartProductViewModel,
    private val onSuccess: () -> Unit
) : ((String, ShoppingCart) -> Unit) {
    override fun invoke(code: String, data: ShoppingCart) {
        viewModel.shoppingCartRepository.updateShoppingCart(data)
        onSuccess()
    }
}
