/*
 * Serves as an error callback that shows the supplied error message string, not the throwable's
 * message, as hint text, and forwards nothing further.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class RemoveCouponOnError(
    private val viewModel: DeliveryCartProductViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(throwable: Throwable, errorMessage: String, attempt: Int, shoppingCart: ShoppingCart?) {
        handleError(throwable, errorMessage, attempt, shoppingCart)
    }

    private fun handleError(throwable: Throwable, errorMessage: String, attempt: Int, shoppingCart: ShoppingCart?) {
        viewModel.hintTextSource.setValue(errorMessage)
    }
}
