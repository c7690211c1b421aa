package com.jaldara.cn.delivery.ui

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class CartErrorHandler(
    private val onError: ((Throwable) -> Unit)?,
    private val viewModel: DeliveryViewModel
) : Function2<Throwable, ShoppingCart?, Unit> {

    /**
     * The callback runs first; the invalid-products flag is then updated even when data is null.
     */
    override fun invoke(throwable: Throwable, data: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel.updateInvalidProductsFlag(data)
    }
}
