/*
 * Handles a failed group clear. It forwards the throwable to the optional callback, then asks the
 * view model to update whether the shopping bag is hidden for invalid products.
 */
package com.jaldara.cn.delivery.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class ClearGroupErrorHandler(
        private val onError: ((Throwable) -> Unit)?,
        private val viewModel:DeliverySearchViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(throwable: Throwable, text: String, code: Int, cart: ShoppingCart?) {
        onError?.invoke(throwable)
        viewModel.updateHideShoppingBagForInvalidProduct()
    }
}
