/*
 * Error callback for adding to cart: it posts the throwable to viewModel.lastError and ignores the
 * other three arguments.
 */
package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class AddToOrderErrorHandler(private val viewModel: DeliveryViewModel) :
        Function4<Throwable, String, Int, ShoppingCart?, Unit> {

    override fun invoke(throwable: Throwable, p2: String, p3: Int, p4: ShoppingCart?) {
        viewModel.lastError.postValue(throwable)
    }
}
