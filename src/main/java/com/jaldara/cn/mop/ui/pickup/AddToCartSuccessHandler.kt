package com.jaldara.cn.mop.ui.pickup

import o.x.a.appservice.AppServiceApi
import app.mop.tracking.MopEventTracker
import com.jaldara.cn.drarovan.cart.entry.request.ShoppingCartRequestBody
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import platform.service.ServiceLocator
import app.util.ext.toBooleanOrFalse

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
    // Applied coupons are cleared on every successful add, before the cart is updated.
    ServiceLocator.get(AppServiceApi::class.java, "key_account_service")?.couponService?.clearCoupons()
    if (!request.products.isNullOrEmpty()) {
      // Tracking reports only the first product, and only when the request listed any.
      val productId = request.products?.getOrNull(0)?.id
      MopEventTracker.trackAddCart("MOP_MENU", productId.orEmpty(), firstCategoryName = firstCategoryName, secondCategoryName = subCategoryName, isSpecial = isSpecial.toBooleanOrFalse())
    }
    model.getShoppingCartRepository().updateCart(shoppingCart)
    // A null name is posted unchanged to the toast state.
    model.getToastState().postValue(name)
    model.setCurrentScreenName(image.orEmpty())
    model.setTabIndex(type)
  }
}
