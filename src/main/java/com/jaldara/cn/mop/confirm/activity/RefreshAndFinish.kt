/*
 * Asks the activity's view model to reload order review options, then finishes the activity.
 */
package com.jaldara.cn.mop.confirm.activity

internal class RefreshAndFinish(private val activity: PickupGroupConfirmOrderActivity) : () -> Unit {
  override fun invoke() {
    activity.requireViewModel().getOrderReviewOptions()
    activity.finish()
  }
}
