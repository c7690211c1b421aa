/*
 * Builds the non-cancelable default-card confirmation dialog but does not show it, so the caller
 * must call show() on the result.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class MDialogProvider(val decorator: GiftCardManageDecorator) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        return UiUtil.getMdBuilder(decorator.mActivity)
                .cancelable(false)
                .content(decorator.mActivity.getString(R.string.gcm_s4_0))
                .negativeText(decorator.mActivity.getString(R.string.Cancel))
                .onNegative(MDialogCancelCallback(this))
                .positiveText(decorator.mActivity.getString(R.string.OK))
                .onPositive(MDialogConfirmCallback(this))
                .build()
    }
}
