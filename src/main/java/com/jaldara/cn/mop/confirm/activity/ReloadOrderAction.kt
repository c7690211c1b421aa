/*
 * Asks the activity to refresh the order each time it is invoked.
 */
package com.jaldara.cn.mop.confirm.activity

internal class ReloadOrderAction(
  private val activity: PickupConfirmOrderActivity
) : Function0<Unit> {
  override fun invoke() {
    activity.refreshOrder()
  }
}
