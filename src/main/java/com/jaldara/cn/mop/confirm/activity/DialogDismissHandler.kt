/*
 * Ignores the dialog passed in and asks the activity to show its check popup with defaults.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class DialogDismissHandler(
  private val activity: PickupConfirmOrderActivity
) : Function1<Dialog, Unit> {
  override fun invoke(dialog: Dialog) {
    activity.showCheckPopupWithDefaults()
  }
}
