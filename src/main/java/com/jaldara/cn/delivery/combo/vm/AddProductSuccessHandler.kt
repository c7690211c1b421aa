/*
 * Handles a successful add-to-cart result. It refreshes coupons through the registered account
 * service if one is found, then stores the returned cart. After that it either hands the request's
 * SR kit infos to the view model or reports the cart's products straight to the caller.
 */
package com.jaldara.cn.delivery.combo.vm

import o.x.a.appservice.AppServiceApi
import app.util2.toBooleanOrFalse
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddProductSuccessHandler(
    private val viewModel: DeliveryComboViewModel,
    private val body: ShoppingCartRequestBody,
    private val onSuccess: ((List<CartProduct>?) -> Unit)?
) : ((String, ShoppingCart) -> Unit) {
    override fun invoke(msg: String, data: ShoppingCart) {
        // The ?. chain skips the refresh when no account service or coupon service is available.
        ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.refreshCoupons()
        viewModel.shoppingCartRepository.updateShoppingCart(data)
        if (viewModel.menuSrKit?.isNotPurchased.toBooleanOrFalse()) {
            // On this branch onSuccess is passed on to handleCartResponse rather than called here.
            viewModel.handleCartResponse(body.srkitInfos, data, onSuccess)
        } else {
            onSuccess?.invoke(data.products)
        }
    }
}
