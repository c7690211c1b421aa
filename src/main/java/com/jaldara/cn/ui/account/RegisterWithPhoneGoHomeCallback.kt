/*
 * Confirm-button handler for the phone sign-up error dialog that ends the flow; it sends the user
 * home through the activity's executor.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.base.BaseActivity

class RegisterWithPhoneGoHomeCallback(private val consumer: RegisterWithPhoneConsumer)
  : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    consumer.decorator.mActivity.executor.goToHome(consumer.decorator.mActivity as BaseActivity)
  }
}
