/*
 * Success callback after an item is added to the cart. It clears cached coupons in the account
 * service and records an add-cart tracking event. It then stores the returned cart and sets the
 * toast, screen name and tab state on the view model.
 */
package com.jaldara.cn.mop.ui.pickup

import o.x.a.appservice.AppServiceApi
import app.mop.tracking.MopEventTracker
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import app.shared.service.locator.ServiceLocator
import app.util2.toBooleanOrFalse

class AddToCartSuccessHandler(
  val request: ShoppingCartRequestBody,
  val firstCategoryName: String?,
  val subCategoryName: String?,
  val isSpecial: Boolean?,
  private val model: PickupViewModel,
  val name: String?,
  val image: String?,
  val type: Int
) : (String, ShoppingCart) -> Unit {
  override operator fun invoke(key: String, shoppingCart: ShoppingCart) {
    ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
    if (!request.products.isNullOrEmpty()) {
      // Only the first product in the request is tracked, even if several were sent.
      val productId = request.products?.getOrNull(0)?.id
      MopEventTracker.trackAddCart("MOP_MENU", productId.orEmpty(), firstCategoryName = firstCategoryName.orEmpty(), subCategoryName = subCategoryName.orEmpty(), prodTag = isSpecial.toBooleanOrFalse())
    }
    model.saveCart(shoppingCart)
    model.toastState.postValue(name)
    model.currentScreenName = image.orEmpty()
    model.tabIndex = type
  }
}
