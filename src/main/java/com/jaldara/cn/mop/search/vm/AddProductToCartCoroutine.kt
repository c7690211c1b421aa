/*
 * Wraps one add-to-cart request as a suspendable callable: invoking it sends the stored body
 * through the view model's cart repository and returns the response unchanged.
 */
package com.jaldara.cn.mop.search.vm

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class AddProductToCartCoroutine(
	private val viewModel: PickupSearchViewModel,
	private val body: ShoppingCartRequestBody
) {
	suspend operator fun invoke(): ResponseCommonData<ShoppingCart> {
		return viewModel.cartRepository.addToCart(body = body)
	}
}
