/*
 * Handles a failed clear-group-info call: publishes the error on the view model's error subject,
 * then resets error state, ignoring the other arguments.
 */
package com.jaldara.cn.mop.ui.pickup

import app.mop.delivery.ui.observerOnNext
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class ClearGroupInfoErrorHandler(
    private val viewModel: PickupViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(p1: Throwable, p2: String, p3: Int, p4: ShoppingCart?) {
        viewModel.errorSubject.observerOnNext(p1)
        viewModel.resetErrorState()
    }
}
