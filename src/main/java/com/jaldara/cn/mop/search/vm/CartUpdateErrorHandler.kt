/*
 * Handles a failed cart update by passing the throwable to the optional onError callback and then
 * showing the error message. The code and cart data are not used.
 */
package com.jaldara.cn.mop.search.vm

import app.common.request.showErrorMessage
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartUpdateErrorHandler(
    private val onError: ((Throwable) -> Unit)?
) : (Throwable, String, Int, ShoppingCart?) -> Unit {

    override fun invoke(throwable: Throwable, errorMessage: String, code: Int, data: ShoppingCart?) {
        reportCartError(throwable, errorMessage, code, data)
    }

    private fun reportCartError(throwable: Throwable, errorMessage: String, code: Int, data: ShoppingCart?) {
        onError?.invoke(throwable)
        showErrorMessage(errorMessage)
    }
}
