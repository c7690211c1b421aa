package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartErrorHandler(private val onError: ((Throwable) -> Unit)?) : (Throwable, String, Int, ShoppingCart?) -> Unit {
  override operator fun invoke(errorCause: Throwable, errorCode: String, errorCodeStatus: Int, data: ShoppingCart?) {
    // Only the cause is forwarded; code, status and any cart are dropped.
    onError?.invoke(errorCause)
  }
}
