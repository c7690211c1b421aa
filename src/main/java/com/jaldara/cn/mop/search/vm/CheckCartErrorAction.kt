/*
 * Treats any cart-check failure as having no invalid products: the optional callback receives an
 * empty list, and the throwable, key, index and cart are ignored.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CheckCartErrorAction(
	private val callback: ((List<CartProduct>) -> Unit)?
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
	override fun invoke(throwable: Throwable, key: String, index: Int, cart: ShoppingCart?) {
		onCheckCartError(throwable, key, index, cart)
	}

	private fun onCheckCartError(throwable: Throwable, key: String, index: Int, cart: ShoppingCart?) {
		callback?.invoke(emptyList())
	}
}
