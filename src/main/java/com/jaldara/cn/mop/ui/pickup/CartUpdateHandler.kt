/*
 * Success callback for cart updates. If the reply has an inactive-activity popup, it posts the
 * popup with a confirm action that saves this cart and a coupon retry action. Otherwise it saves
 * the cart and notifies the caller at once.
 */
package com.jaldara.cn.mop.ui.pickup

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

class CartUpdateHandler(private val model: PickupViewModel, private val onSuccess: ((ShoppingCart) -> Unit)?, private val coupons: List<String>?, private val onError: ((Throwable) -> Unit)?) : (String, ShoppingCart) -> Unit {
  override operator fun invoke(key: String, data: ShoppingCart) {
    if (data.activityInactivePopup != null) {
      model.inactivePopupState.setValue(InactivePopupWrapper(data.activityInactivePopup, InactivePopupConfirmAction(model, data, onSuccess), CouponRetryAction(model, coupons, onError)))
    } else {
      model.saveCart(data)
      onSuccess?.invoke(data)
    }
  }
}
