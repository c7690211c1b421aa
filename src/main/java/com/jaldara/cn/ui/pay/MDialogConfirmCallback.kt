/*
 * On OK in the default-card dialog, makes the decorator's card the default through the view model,
 * turns the switch on, and then reports the toggle event.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class MDialogConfirmCallback constructor(val owner: MDialogProvider) : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    owner.decorator.mActivity.vm.setDefaultCard(owner.decorator.mCardId)
    owner.decorator.mSwitchButton.isChecked = true
    owner.decorator.sendGaEvent("SVC",
        "Management",
        "My card - Toggle default card on")
  }
}
