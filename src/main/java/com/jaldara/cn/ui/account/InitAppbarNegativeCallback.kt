/*
 * Handles the continue button of the quit-registration dialog by logging an analytics event and
 * doing nothing else, so registration goes on.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class InitAppbarNegativeCallback(private val consumer: InitAppbarConsumer)
  : MaterialDialog.SingleButtonCallback {

  override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    consumer.decorator.run {
      sendGaEvent("MSR", "Sign up", "Leave registration - Tap on continue CTA")
    }
  }
}
