/*
 * Success callback for a cart refresh. It stores the returned cart, hands the collected
 * unavailable products to the caller's callback, then clears cached coupons through the account
 * service if that service is registered.
 */
package com.jaldara.cn.mop.ui.pickup

import o.x.a.appservice.AppServiceApi
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.shared.service.locator.ServiceLocator

class CartRefreshCallback(private val model: PickupViewModel, private val callback: ((List<CartProduct>) -> Unit), private val unAvailableProducts: List<CartProduct>) : (String, ShoppingCart) -> Unit {
  override operator fun invoke(key: String, data: ShoppingCart) {
    model.saveCart(data)
    callback.invoke(unAvailableProducts)
    ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
  }
}
