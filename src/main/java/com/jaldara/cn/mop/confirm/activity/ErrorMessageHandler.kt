/*
 * Shows a message string as an error dialog over the confirm order activity.
 */
package com.jaldara.cn.mop.confirm.activity

import app.mop.pickup.PickupDialogs

internal class ErrorMessageHandler(
  private val activity: PickupConfirmOrderActivity
) : Function1<String, Unit> {
  override fun invoke(message: String) {
    PickupDialogs.showErrorMessage(activity, message)
  }
}
