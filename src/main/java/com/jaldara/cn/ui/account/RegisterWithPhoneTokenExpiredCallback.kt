/*
 * Confirm-button handler for the expired-token dialog; it finishes the activity, since the dialog
 * cannot be cancelled and offers no other exit.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class RegisterWithPhoneTokenExpiredCallback(private val consumer: RegisterWithPhoneConsumer)
  : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    consumer.decorator.mActivity.finish()
  }
}
