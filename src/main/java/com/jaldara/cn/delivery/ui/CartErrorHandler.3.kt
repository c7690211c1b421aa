package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

// Error callback of DeliveryViewModel.reduceProducts: notifies the caller and publishes the error
internal class CartErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val viewModel: DeliveryViewModel,
) {
    /**
     * The caller's callback runs first. The error is then published to lastError even when onError
     * is null.
     */
    fun invokeError(throwable: Throwable, taskId: String, retryCount: Int, lastError: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel.lastError.value = throwable
    }
}
