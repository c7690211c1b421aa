package com.jaldara.cn.core.util

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/** "Wait" on the pickup cancel confirmation: the dialog closes and the order stays. */
internal object PickupCancelOrderNegativeCallback : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    dialog.dismiss()
  }
}
