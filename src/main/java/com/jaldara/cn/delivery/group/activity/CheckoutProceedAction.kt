/*
 * Moves on to order review through the activity's view model when invoked.
 */
package com.jaldara.cn.delivery.group.activity

internal final class CheckoutProceedAction(
  private val activity: DeliveryGroupOrderCartActivity
) : () -> Unit {

  override fun invoke() {
    activity.viewModel.reviewOrder()
  }
}
