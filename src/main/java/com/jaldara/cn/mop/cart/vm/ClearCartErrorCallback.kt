/*
 * Handles a failed clear-cart request by posting the throwable's message, which may be null, to
 * the view model's hint text.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearCartErrorCallback(
    private val viewModel: PickupCartProductViewModel
) : ((Throwable, String, Int, ShoppingCart?) -> Unit) {
    override fun invoke(
        throwable: Throwable,
        code: String,
        statusCode: Int,
        data: ShoppingCart?
    ) {
        viewModel.hintTextSource.value = throwable.message
    }
}
