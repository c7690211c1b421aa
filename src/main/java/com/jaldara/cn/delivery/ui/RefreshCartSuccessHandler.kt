/*
 * On a successful order-again call, asks the account service to refresh coupons if the locator
 * returns one, then stores the returned cart. It finally hands the callback the unavailable
 * products collected across retries.
 */
package com.jaldara.cn.delivery.ui

import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

internal class RefreshCartSuccessHandler(private val viewModel: DeliveryViewModel,
        private val callback: (List<CartProduct>) -> Unit, private val unAvailableProducts: List<CartProduct>) :
        (String, ShoppingCart) -> Unit {

    override fun invoke(any: String, shoppingCart: ShoppingCart) {
        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
        viewModel.shoppingCartRepository.updateShoppingCart(shoppingCart)
        callback(unAvailableProducts)
    }
}
