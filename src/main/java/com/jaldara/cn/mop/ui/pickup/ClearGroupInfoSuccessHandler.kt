package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class ClearGroupInfoSuccessHandler(
    private val onSuccess: ((ShoppingCart) -> Unit)?,
    private val viewModel: PickupViewModel
) : (String, ShoppingCart) -> Unit {
    override fun invoke(p1: String, p2: ShoppingCart) {
        // The caller sees the cart first, then invalid-product state updates, then the repository
        // cart is updated.
        onSuccess?.invoke(p2)
        viewModel.updateInvalidProductState(p2)
        viewModel.shoppingCartRepository.updateShoppingCart(p2)
    }
}
