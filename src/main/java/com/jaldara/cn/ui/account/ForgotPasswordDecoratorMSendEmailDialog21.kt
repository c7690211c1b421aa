/*
 * Handles the positive button of the email dialog by finishing the activity and then logging the
 * confirm event.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class ForgotPasswordDecoratorMSendEmailDialog21(private val owner: ForgotPasswordDecoratorMSendEmailDialog2) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        owner.decorator.mActivity.finish()
        owner.decorator.sendGaEvent("Account management", "Reset password", "Check your email popup - Confirm CTA")
    }
}
