/*
 * On a failed cart update, passes the accompanying cart, possibly null, to the view model's
 * applyShoppingCart and ignores the throwable.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartUpdateErrorAction(
	private val viewModel: PickupSearchViewModel
) : (Throwable, ShoppingCart?) -> Unit {
	override fun invoke(key: Throwable, cart: ShoppingCart?) {
		onCartUpdateError(key, cart)
	}

	private fun onCartUpdateError(key: Throwable, cart: ShoppingCart?) {
		/*更新购物车失败回调*/
		viewModel.applyShoppingCart(cart)
	}
}
