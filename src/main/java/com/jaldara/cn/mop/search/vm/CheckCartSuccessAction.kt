/*
 * On a successful cart check, passes the response's popup invalid products to the optional
 * callback, substituting an empty list when that field is null.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CheckCartSuccessAction(
	private val callback: ((List<CartProduct>) -> Unit)?
) : (String, ShoppingCart) -> Unit {
	override fun invoke(key: String, data: ShoppingCart) {
		onCheckCartSuccess(key, data)
	}

	private fun onCheckCartSuccess(key: String, data: ShoppingCart) {
		callback?.invoke(data.popupInvalidProducts ?: emptyList())
	}
}
