/*
 * Success callback for the clear-cart request that ignores the returned cart and only runs
 * onSuccess.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearCartSuccessHandler (
    private val onSuccess: () -> Unit
) : (String, ShoppingCart) -> Unit {

    override fun invoke(name: String, cart: ShoppingCart) {
        onSuccess()
    }
}
