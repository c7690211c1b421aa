/*
 * Handles a failed batch removal: the optional callback gets the error first, then the view model
 * publishes it and resets its error state.
 */
package com.jaldara.cn.mop.ui.pickup

import app.mop.delivery.ui.observerOnNext
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class BatchRemoveErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val viewModel: PickupViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: ShoppingCart?) {
        onError?.invoke(p1)
        viewModel.errorSubject.observerOnNext(p1)
        viewModel.resetErrorState()
    }
}
