/*
 * Passes any product update failure to the view model's error reporting.
 */
package com.jaldara.cn.mop.cart.vm

class UpdateProductErrorHandler(
    private val viewModel: PickupCartProductViewModel
) : (Throwable) -> Unit{
    override fun invoke(throwable: Throwable) {
        viewModel.reportError(throwable)
    }
}
