/*
 * Handles the positive button of the SMS dialog. It calls goToPasswordVerification with the view
 * model's user and input, then finishes this activity and logs the confirm event.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.base.BaseActivity

internal class ForgotPasswordDecoratorMSendSmsDialog21(private val owner: ForgotPasswordDecoratorMSendSmsDialog2) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        // This runs while the activity is still live, before the finish call on the next line.
        owner.decorator.goToPasswordVerification(owner.decorator.mActivity as BaseActivity, owner.decorator.mActivity.vm.user, owner.decorator.mActivity.vm.input)
        owner.decorator.mActivity.finish()
        owner.decorator.sendGaEvent("Account management", "Reset password", "Check your messages popup - Confirm CTA")
    }
}
