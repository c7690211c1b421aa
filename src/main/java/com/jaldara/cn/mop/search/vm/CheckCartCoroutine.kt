/*
 * Fetches cart details for one store, building the request body from view model state and the
 * repository's cached header, and returns the response unchanged.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class CheckCartCoroutine(
	private val viewModel: PickupSearchViewModel,
	private val storeId: String
) {
	suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
		/*获取校验购物车*/
		val srKitInfo = viewModel.srKitInfoRequest
		// Reserve type and expected date come from view model properties here, not from the order
		// time repository used for batch removal.
		val reserveType = viewModel.reserveType
		val expectDate = viewModel.expectDate
		val header = viewModel.shoppingCartRepository.cache.value
		val body = ShoppingCartRequestBody(
			storeId = storeId,
			reserveType = reserveType,
			expectDate = expectDate,
			srkitInfo = srKitInfo,
			cache = header
		)
		return viewModel.cartRepository.getCartDetail(body = body)
	}
}
