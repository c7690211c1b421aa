/*
 * Serves as an error callback that shows the throwable's message as hint text, then passes the
 * throwable to the optional onError.
 */
package com.jaldara.cn.delivery.cart.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ReduceProductsOnError(
    private val viewModel: DeliveryCartProductViewModel,
    private val onError: ((Throwable) -> Unit)?
) : (Throwable, String, Int, ShoppingCart?) -> Unit{
    override fun invoke(throwable: Throwable, requestId: String, attempt: Int, cart: ShoppingCart?) {
        handleError(throwable, requestId, attempt, cart)
    }

    private fun handleError(throwable: Throwable, requestId: String, attempt: Int, cart: ShoppingCart?) {
        // The hint is set before onError runs.
        viewModel.hintTextSource.setValue(throwable.message)
        onError?.invoke(throwable)
    }
}
