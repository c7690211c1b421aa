/*
 * Handles a successful cart update. The optional onSuccess callback gets the new cart before the
 * repository is updated, so it runs while the repository still holds the old cart.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartUpdateSuccessHandler(
    private val viewModel: PickupSearchViewModel,
    private val onSuccess: ((ShoppingCart) -> Unit)?
) : (String, ShoppingCart) -> Unit {

    override fun invoke(requestId: String, data: ShoppingCart) {
        onCartUpdated(requestId, data)
    }

    private fun onCartUpdated(requestId: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        viewModel.shoppingCartRepository.updateShoppingCart(data)
    }
}
