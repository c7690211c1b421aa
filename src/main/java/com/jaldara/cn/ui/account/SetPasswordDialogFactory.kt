/*
 * Builds a new confirmation dialog on each invoke, asking the user to set a password; it uses the
 * activity's strings and UiUtil's builder. The positive button opens password setup, and the
 * negative one only logs an event. Both callbacks reach the decorator through this factory.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class SetPasswordDialogFactory(
    internal val decorator: AccountSettingsDecorator
) : (() -> MaterialDialog) {
    override fun invoke(): MaterialDialog {
        return UiUtil.getMdBuilder(decorator.mActivity)
            .title(decorator.mActivity.getString(R.string.as_s4_0))
            .content(decorator.mActivity.getString(R.string.account_setting_password_content))
            .negativeText(decorator.mActivity.getString(R.string.account_back))
            .positiveText(decorator.mActivity.getString(R.string.account_set_now))
            .onPositive(SetPasswordPositiveCallback(this))
            .onNegative(SetPasswordNegativeCallback(this))
            .build()
    }
}
