/*
 * Handles the detach dialog's positive button by first showing the progress overlay on the
 * activity, then asking the decorator to detach the card.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class DetachDialogConfirmCallback(private val owner: DetachDialogProvider) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
      owner.decorator.showProgressOverlay(owner.decorator.mActivity)
      owner.decorator.detachCard()
    }
}
