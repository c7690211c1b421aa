/*
 * Handles a failed batch removal. It first forwards the throwable to the caller's optional
 * callback, then asks the view model to update whether the shopping bag is hidden for invalid
 * products.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class BatchRemoveErrorHandler(
        private val onError: ((Throwable) -> Unit)?,
        private val viewModel:DeliverySearchViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(throwable: Throwable, text: String, code: Int, cart: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel.updateHideShoppingBagForInvalidProduct()
    }
}
