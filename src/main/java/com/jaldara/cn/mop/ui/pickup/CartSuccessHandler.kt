/*
 * Passes a successful cart to the optional callback, if one is set, then always saves that cart
 * through the view model's repository.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

fun ((ShoppingCart) -> Unit)?.handleCartSuccess(
    method: String,
    data: ShoppingCart,
    viewModel: PickupViewModel,
) {
    this?.invoke(data)
    viewModel.shoppingCartRepository.updateShoppingCart(
        cart = data,
    )
}
