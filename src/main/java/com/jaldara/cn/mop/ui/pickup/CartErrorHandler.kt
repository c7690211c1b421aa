/*
 * Two ways to report a cart failure. The handler class only passes the cause to an optional
 * listener, while the extension function also pushes it to the view model's error subject.
 */
package com.jaldara.cn.mop.ui.pickup

import app.mop.delivery.ui.observerOnNext
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartErrorHandler(private val onError: ((Throwable) -> Unit)?) : (Throwable, String, Int, ShoppingCart?) -> Unit {
  override operator fun invoke(errorCause: Throwable, errorCode: String, errorCodeStatus: Int, data: ShoppingCart?) {
    onError?.invoke(errorCause)
  }
}

fun ((Throwable) -> Unit)?.handleCartError(
    throwable: Throwable,
    errorMessage: String,
    code: Int,
    cart: ShoppingCart?,
    viewModel: PickupViewModel,
) {
    this?.invoke(throwable)
    viewModel.errorSubject.observerOnNext(throwable)
}
