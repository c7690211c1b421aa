/*
 * Handles the detach dialog's negative button by reporting the cancel tap through the decorator's
 * sendGaEvent and doing nothing else.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class DetachDialogCancelCallback(private val owner: DetachDialogProvider) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
      owner.decorator.sendGaEvent("SVC",
          "Management",
          "Detach gift card - Tap to cancel")
    }
}
