/*
 * Handles a failed reduce request by passing the throwable to the optional caller callback, then
 * posting the error code to the hint text.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ReduceProductsErrorCallback(
    private val onError: ((Throwable) -> Unit)?,
    private val viewModel: PickupCartProductViewModel
) : ((Throwable, String, Int, ShoppingCart?) -> Unit) {
    override fun invoke(
        throwable: Throwable,
        code: String,
        statusCode: Int,
        data: ShoppingCart?
    ) {
        // If this callback throws, the hint text is not set.
        onError?.invoke(throwable)
        viewModel.hintTextSource.value = code
    }
}
