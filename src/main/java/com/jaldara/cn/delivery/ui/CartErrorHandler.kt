package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

// Error callbacks of DeliveryViewModel's cart calls: notify the caller, then (with the view model)
// update the invalid-products flag or publish the error
internal class CartErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val viewModel: DeliveryViewModel? = null
) : (Throwable, String, Int, ShoppingCart?) -> Unit, (Throwable, ShoppingCart?) -> Unit {

    /**
     * Only the throwable is passed on; the message, error code and partial cart are dropped.
     */
    override fun invoke(t: Throwable, message: String, errorCode: Int, cart: ShoppingCart?) {
        onError?.invoke(t)
    }

    /**
     * The callback runs first; the invalid-products flag is then updated even when data is null.
     */
    override fun invoke(throwable: Throwable, data: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel?.updateInvalidProductsFlag(data)
    }

    /**
     * Error callback of reduceProducts. The caller's callback runs first. The error is then
     * published to lastError even when onError is null.
     */
    fun invokeError(throwable: Throwable, taskId: String, retryCount: Int, lastError: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel?.lastError?.value = throwable
    }
}
