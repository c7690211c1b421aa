/*
 * Handles the confirm-quit button of the registration exit dialog: it logs an analytics event,
 * then sends the user home through the activity's executor.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.base.BaseActivity

class InitAppbarPositiveCallback(private val consumer: InitAppbarConsumer)
  : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    consumer.decorator.run {
      sendGaEvent("MSR", "Sign up", "Leave registration - Tap on confirm quit CTA")
      mActivity.executor.goToHome(mActivity as BaseActivity)
    }
  }
}
