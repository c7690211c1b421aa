/*
 * Closes the group order cart activity whenever it is invoked with a dialog.
 */
package com.jaldara.cn.delivery.group.activity

import android.app.Dialog

internal final class ActivityFinishAction(
  private val activity: DeliveryGroupOrderCartActivity
) : (Dialog) -> Unit {

  override fun invoke(dialog: Dialog) {
    // Calls activity.finish()
    activity.finish()
  }
}
