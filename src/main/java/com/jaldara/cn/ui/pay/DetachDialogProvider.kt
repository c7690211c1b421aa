/*
 * Builds the detach confirmation dialog with a localized title, message, Cancel button and Detach
 * button, and wires each button to a callback that reaches the decorator through this provider.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class DetachDialogProvider(val decorator: GiftCardManageDecorator) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        // Because show() is called here, the returned dialog is already visible, so callers must
        // not show it again.
        return UiUtil.getMdBuilder(decorator.mActivity)
                .title(decorator.mActivity.getString(R.string.Detach_card))
                .content(decorator.mActivity.getString(R.string.gcm_s1_0))
                .negativeText(decorator.mActivity.getString(R.string.Cancel))
                .positiveText(decorator.mActivity.getString(R.string.Detach))
                .onNegative(DetachDialogCancelCallback(this))
                .onPositive(DetachDialogConfirmCallback(this))
                .show()
    }
}
