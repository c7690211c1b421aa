/*
 * On Cancel in the default-card dialog, turns the decorator's switch back off and leaves the
 * default card unchanged.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class MDialogCancelCallback constructor(val owner: MDialogProvider) : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    owner.decorator.mSwitchButton.isChecked = false
  }
}
