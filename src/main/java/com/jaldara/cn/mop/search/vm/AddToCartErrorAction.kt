/*
 * Adapts a four-argument add-to-cart failure callback to a message handler: the second argument is
 * forwarded as the error message, while the throwable, index and cart are dropped.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class AddToCartErrorAction(
	private val onError: (String) -> Unit
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
	override fun invoke(cause: Throwable, key: String, index: Int, cart: ShoppingCart?) {
		onAddToCartError(cause, key, index, cart)
	}

	private fun onAddToCartError(cause: Throwable, errorMessage: String, index: Int, cart: ShoppingCart?) {
		onError(errorMessage)
	}
}
