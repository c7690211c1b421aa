/*
 * Success callback for the add-to-cart request: it clears the coupon being redeemed, stores the
 * returned cart in the shopping-cart repository, then runs the caller's continuation.
 */
package com.jaldara.cn.delivery.ui.redeem

import o.x.a.appservice.AppServiceApi
import app.shared.service.locator.ServiceLocator
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

class AddCartSuccessHandler(
        private val model: DeliverySingleProductPoolViewModel,
        private val onSuccess: () -> Unit
): (String, ShoppingCart) -> Unit {

    override fun invoke(message: String, shoppingCart: ShoppingCart) {
        ServiceLocator.getService(AppServiceApi::class.java, "key_account_service")?.couponService?.clearRedeemingCoupon()
        model.shoppingCartRepository.updateShoppingCart(shoppingCart)
        // Runs only after the cart repository has been updated.
        onSuccess()
    }

}
