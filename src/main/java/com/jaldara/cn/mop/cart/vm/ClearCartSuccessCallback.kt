/*
 * On a successful clear, runs the caller's callback and ignores both the code and the returned
 * cart.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearCartSuccessCallback(
    private val onSuccess: () -> Unit
) : ((String, ShoppingCart) -> Unit) {
    override fun invoke(code: String, data: ShoppingCart) {
        onSuccess()
    }
}
