/*
 * Handles a failed add-to-cart request by posting the error code, rather than the throwable's
 * message, to the view model's hint text.
 */
package com.jaldara.cn.mop.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductErrorCallback(
    private val viewModel: PickupCartProductViewModel
) : ((Throwable, String, Int, ShoppingCart?) -> Unit) {
    override fun invoke(
        throwable: Throwable,
        code: String,
        statusCode: Int,
        data: ShoppingCart?
    ) {
        viewModel.hintTextSource.value = code
    }
}
