/*
 * Reloads the cart through the activity's view model, passing the remark stored in
 * DeliveryCartManager and true.
 */
package com.jaldara.cn.delivery.group.activity

import app.delivery.session.DeliveryCartManager

internal final class CartRefreshAction(
  private val activity: DeliveryGroupOrderCartActivity
) : () -> Unit {

  override fun invoke() {
    val vm = DeliveryGroupOrderCartActivity.requireViewModel(activity)
    vm.fetchCart(DeliveryCartManager.getRemark(), true)
  }
}
