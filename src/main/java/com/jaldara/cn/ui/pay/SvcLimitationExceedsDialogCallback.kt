package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.util.SoundUtil

/**
 * Shared button handler for the limit-exceeded dialog: it plays sound 7, then dismisses the
 * dialog.
 */
internal object SvcLimitationExceedsDialogCallback : MaterialDialog.SingleButtonCallback {
  override fun onClick(materialDialog: MaterialDialog,
                       dialogAction: DialogAction) {
    SoundUtil.playSound(7)
    materialDialog.dismiss()
  }
}
