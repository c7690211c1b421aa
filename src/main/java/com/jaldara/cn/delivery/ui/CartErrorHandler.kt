package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartErrorHandler(private val onError: ((Throwable) -> Unit)?) :
        (Throwable, String, Int, ShoppingCart?) -> Unit {

    /**
     * Only the throwable is passed on; the message, error code and partial cart are dropped.
     */
    override fun invoke(t: Throwable, message: String, errorCode: Int, cart: ShoppingCart?) {
        onError?.invoke(t)
    }
}
