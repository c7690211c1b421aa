/*
 * Handles OK on the card-lookup error dialog by opening the tier level detail screen with null and
 * finishing the add-card activity.
 */
package com.jaldara.cn.ui.reward

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class MsrAddCardErrorDialogListener(private val outer: MsrCardResponseConsumer) : MaterialDialog.SingleButtonCallback {
  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    // outer.outer.outer.outer is the MsrAddCardDecorator, reached back through the consumer chain.
    outer.outer.outer.outer.goToTierLevelDetail(outer.outer.outer.outer.mActivity, null)
    outer.outer.outer.outer.mActivity.finish()
  }
}
