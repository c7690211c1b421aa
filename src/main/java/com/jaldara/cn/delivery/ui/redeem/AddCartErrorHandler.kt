/*
 * Error callback for the add-to-cart request; it hands only the throwable to the view model, and
 * the message, code and cart are not used.
 */
package com.jaldara.cn.delivery.ui.redeem

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddCartErrorHandler(
        private val model: DeliverySingleProductPoolViewModel
): (Throwable, String, Int, ShoppingCart?) -> Unit {

    override fun invoke(throwable: Throwable, message: String, code: Int, cart: ShoppingCart?) {
        model.onAddCartError(throwable)
    }
}
