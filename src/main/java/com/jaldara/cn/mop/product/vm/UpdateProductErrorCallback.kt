package com.jaldara.cn.mop.product.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.modules.main.mop.common.rx.observerOnNext

/**
 * Emits only the throwable's message, or empty text, to errorSubject; other arguments are ignored.
 */
class UpdateProductErrorCallback(private val viewModel: PickupProductCustomizationViewModel) : (Throwable, String, Int, ShoppingCart?) -> Unit {
    override fun invoke(throwable: Throwable, message: String, code: Int, cart: ShoppingCart?) {
        observerOnNext(viewModel.errorSubject, throwable.message.orEmpty())
    }
}
