/*
 * Handles a failed cart update by sending only the throwable's message, or empty text if it has
 * none, to the view model's error subject; the message, code and cart arguments are ignored.
 */
package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.mop.delivery.ui.observerOnNext

class UpdateProductErrorCallback(private val viewModel: PickupProductCustomizationViewModel) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(throwable: Throwable, message: String, code: Int, cart: ShoppingCart?) {
        viewModel.errorSubject.observerOnNext(throwable.message.orEmpty())
    }
}
