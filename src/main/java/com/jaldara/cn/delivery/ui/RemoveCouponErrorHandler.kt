/*
 * Coupon-removal error callback that passes only the throwable to onError, ignoring the message,
 * code and cart.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class RemoveCouponErrorHandler(private val onError: ((Throwable) -> Unit)?) :
        (Throwable, String, Int, ShoppingCart?) -> Unit {

    override fun invoke(t: Throwable, message: String, errorCode: Int, cart: ShoppingCart?) {
        onError?.invoke(t)
    }
}
