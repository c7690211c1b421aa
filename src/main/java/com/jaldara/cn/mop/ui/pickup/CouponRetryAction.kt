/*
 * Retry action that adds the given coupons again, treating null as an empty list and showing
 * loading on reload.
 */
package com.jaldara.cn.mop.ui.pickup

class CouponRetryAction(private val model: PickupViewModel, val coupons: List<String>?, val onError: ((Throwable) -> Unit)?) : () -> Unit {
  override operator fun invoke() {
    // onSuccess is left at its default
    model.addCoupon(coupons ?: listOf(), onReload = ShowLoadingAction(model), onError = onError)
  }
}
