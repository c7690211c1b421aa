/*
 * Error callback for batch removal: it passes the throwable to the optional onError, then calls
 * viewModel.syncCart, ignoring the other three arguments.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class BatchRemoveErrorHandler(private val onError: ((Throwable) -> Unit)?, private val viewModel: DeliveryViewModel) :
        Function4<Throwable, String, Int, ShoppingCart?, Unit> {

    override fun invoke(throwable: Throwable, p2: String, p3: Int, p4: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel.syncCart()
    }
}
