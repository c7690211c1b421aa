/*
 * Handles a successful add-to-cart response by storing the returned cart in the view model's
 * shopping cart repository, then running the optional success callback, then clearing coupons only
 * when the service locator yields an account service with a coupon service.
 */
package com.jaldara.cn.mop.search.vm

import o.x.a.appservice.AppServiceApi

import app.shared.service.locator.ServiceLocator

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class AddToCartSuccessAction(
	private val viewModel: PickupSearchViewModel,
	private val onSuccess: (() -> Unit)?
) : (String, ShoppingCart) -> Unit {
	override fun invoke(key: String, response: ShoppingCart) {
		onAddToCartSuccess(key, response)
	}

	private fun onAddToCartSuccess(key: String, response: ShoppingCart) {
		viewModel.shoppingCartRepository.updateShoppingCart(response)
		onSuccess?.invoke()
		(ServiceLocator.get(AppServiceApi::class.java, "key_account_service") as AppServiceApi?)?.couponService
			?.clearCoupons()
	}
}
