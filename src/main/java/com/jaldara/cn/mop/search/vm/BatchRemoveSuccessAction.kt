/*
 * Handles a successful batch removal: the returned cart goes first to the optional callback, then
 * to the view model's applyShoppingCart, then into the shopping cart repository; the key is
 * unused.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class BatchRemoveSuccessAction(
	private val onSuccess: ((ShoppingCart) -> Unit)?,
	private val viewModel: PickupSearchViewModel
) : (String, ShoppingCart) -> Unit {
	override fun invoke(key: String, data: ShoppingCart) {
		onBatchRemoveSuccess(key, data)
	}

	private fun onBatchRemoveSuccess(key: String, data: ShoppingCart) {
		/*批量删除购物车成功回调*/
		onSuccess?.invoke(data)
		viewModel.applyShoppingCart(data)
		viewModel.shoppingCartRepository.updateShoppingCart(data)
	}
}
