/*
 * Collects products to remove and builds one batch-remove request from the selected store, order
 * time settings, kit info and cached cart header, then sends it through the cart repository.
 */
package com.jaldara.cn.mop.search.vm

import app.store.pickup.PickupStoreManager

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class BatchRemoveCoroutine(
	private val removeProducts: List<CartProduct>,
	private val viewModel: PickupSearchViewModel,
	private val operationType: Int?,
	private val batchRemoveProducts: List<CartProduct>?
) {

	suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
		// removeProducts come first, then batchRemoveProducts; a null second list adds nothing,
		// and duplicates are not filtered.
		val products = arrayListOf<CartProduct>().apply {
			addAll(removeProducts)
			addAll(batchRemoveProducts ?: emptyList())
		}
		// With no selected store, an empty store id is sent rather than failing.
		val storeId = PickupStoreManager.getSelectedStore().value?.id ?: ""
		val reserveType = viewModel.orderTimeRepository.resolveReserveType()
		val expectDate = viewModel.orderTimeRepository.getExpectDate()
		val srKitInfoRequest = viewModel.srKitInfoRequest
		val carProducts = products.map {
			it.convertToCartAddProduct(0)
		}
		// The cached cart header is read at call time and sent as the body's cache field.
		val header = viewModel.shoppingCartRepository.cache.value

		val body = ShoppingCartRequestBody(
			storeId = storeId,
			reserveType = reserveType,
			expectDate = expectDate,
			srkitInfo = srKitInfoRequest,
			products = carProducts,
			operationType = operationType,
			cache = header
		)

		return viewModel.cartRepository.batchRemove(body = body)
	}
}
