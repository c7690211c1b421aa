/*
 * On a successful cart update, hands the possibly null cart to the optional callback first and
 * then to the view model's applyShoppingCart.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CartUpdateSuccessAction(
	private val onSuccess: ((ShoppingCart?) -> Unit)?,
	private val viewModel: PickupSearchViewModel
) : (ShoppingCart?) -> Unit {
	override fun invoke(cart: ShoppingCart?) {
		onCartUpdateSuccess(cart)
	}

	private fun onCartUpdateSuccess(cart: ShoppingCart?) {
		/*更新购物车成功回调*/
		onSuccess?.invoke(cart)
		viewModel.applyShoppingCart(cart)
	}
}
