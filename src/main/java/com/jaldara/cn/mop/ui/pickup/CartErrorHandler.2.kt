package com.jaldara.cn.mop.ui.pickup

import app.platform.core.mop.delivery.ui.observerOnNext
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

fun ((Throwable) -> Unit)?.handleCartError(
    throwable: Throwable,
    errorMessage: String,
    code: Int,
    cart: ShoppingCart?,
    viewModel: PickupViewModel,
) {
    // Optional callback runs first; the throwable always reaches errorSubject afterwards.
    this?.invoke(throwable)
    viewModel.errorSubject.observerOnNext(throwable)
}
