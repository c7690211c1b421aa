package com.jaldara.cn.delivery.group.activity

import app.delivery.session.DeliveryCartManager

internal final class CartObserverRegistrar(
  private val activity: DeliveryGroupOrderCartActivity
) : () -> Unit {

  override fun invoke() {
    // Register an observer that forwards latest limit purchase hint to ViewModel
    DeliveryCartManager.registerObserver { cartResponse ->
      DeliveryGroupOrderCartActivity.requireViewModel(activity).setLimitPurchaseHint(cartResponse?.cartInfo?.myOrder?.productInfo?.limitPurchaseHint)
    }
  }
}
