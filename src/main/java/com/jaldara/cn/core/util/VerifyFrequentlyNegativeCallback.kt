package com.jaldara.cn.core.util

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/** "Got it" on the verify-frequently dialog, which does not close by itself (autoDismiss off). */
internal object VerifyFrequentlyNegativeCallback : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    dialog.dismiss()
  }
}
