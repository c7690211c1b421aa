/*
 * Handles a failed batch removal by passing the throwable to the optional error callback and then
 * calling the view model's updateHideShoppingBagForInvalidProduct; key, index and cart are
 * ignored.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class BatchRemoveErrorAction(
	private val onError: ((Throwable) -> Unit)?,
	private val viewModel: PickupSearchViewModel
) : (Throwable, String, Int, ShoppingCart?) -> Unit {
	override fun invoke(throwable: Throwable, key: String, index: Int, cart: ShoppingCart?) {
		onBatchRemoveError(throwable, key, index, cart)
	}

	private fun onBatchRemoveError(throwable: Throwable, key: String, index: Int, cart: ShoppingCart?) {
		/*批量删除购物车失败回调*/
		onError?.invoke(throwable)
		// Runs even when onError is null.
		viewModel.updateHideShoppingBagForInvalidProduct()
	}
}
