package com.jaldara.cn.core.util

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/** "Cancel order" on the pickup cancel confirmation: the caller cancels. */
internal class PickupCancelOrderPositiveCallback(private val onPositiveCb: () -> Unit) : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    onPositiveCb()
  }
}
