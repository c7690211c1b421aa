/*
 * Error callback for cart requests in two shapes: the four-argument form passes the throwable to
 * the optional onError, then shows the message; the two-argument form hands the cart to the view
 * model's updateCart.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.common.request.showErrorMessage

class CartErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val model: DeliverySearchViewModel? = null
) : (Throwable, String, Int, ShoppingCart?) -> Unit, (Throwable, ShoppingCart?) -> Unit {
    /**
     * With no onError, the four-argument form only shows the message.
     */
    constructor(model: DeliverySearchViewModel) : this(null, model)

    override fun invoke(throwable: Throwable, errorMessage: String, errorCode: Int, cart: ShoppingCart?) {
        notifyCartError(throwable, errorMessage, errorCode, cart)
    }

    private fun notifyCartError(throwable: Throwable, errorMessage: String, errorCode: Int, cart: ShoppingCart?) {
        onError?.invoke(throwable)
        showErrorMessage(errorMessage)
    }

    override fun invoke(error: Throwable, data: ShoppingCart?) {
        model?.updateCart(data)
    }
}
