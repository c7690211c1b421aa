/*
 * Builds a new sign-out confirmation dialog on each invoke, with the same sign-out string as its
 * title and its confirm button. Confirming logs out through a callback bound to this factory.
 * Cancelling uses one shared callback object that holds no state.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class SignOutDialogFactory(
    internal val decorator: AccountSettingsDecorator
) : (() -> MaterialDialog) {
    override fun invoke(): MaterialDialog {
        return UiUtil.getMdBuilder(decorator.mActivity)
            .title(decorator.mActivity.getString(R.string.Sign_out))
            .content(decorator.mActivity.getString(R.string.sign_out_confirm_text))
            .positiveText(decorator.mActivity.getString(R.string.Sign_out))
            .negativeText(decorator.mActivity.getString(R.string.Cancel))
            .onPositive(SignOutPositiveCallback(this))
            .onNegative(SignOutNegativeCallback)
            .build()
    }
}
