/*
 * On a successful cart change, stores the returned cart marked as coming from a coupon, then runs
 * the caller's callback.
 */
package com.jaldara.cn.delivery.combo.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ChangeSuccessHandler(
    private val viewModel: DeliveryComboViewModel,
    private val onSuccess: () -> Unit
) : ((String, ShoppingCart) -> Unit) {
    override fun invoke(msg: String, data: ShoppingCart) {
        viewModel.shoppingCartRepository.updateShoppingCart(data, fromCoupon = true)
        // Runs after the update, so the callback sees the stored cart.
        onSuccess()
    }
}
