package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

// Success callback of DeliveryViewModel.reduceProducts: notifies the caller and stores the new cart
internal class CartSuccessHandler(
    private val onSuccess: ((ShoppingCart) -> Unit)?,
    private val viewModel: DeliveryViewModel,
) {
    /**
     * The caller's callback runs before the repository update, so it sees the new cart before
     * repository observers get it.
     */
    fun invokeSuccess(taskId: String, data: ShoppingCart) {
        onSuccess?.invoke(data)
        shoppingCartRepository.updateShoppingCart(data)
    }

    private val shoppingCartRepository get() = viewModel.shoppingCartRepository
}
