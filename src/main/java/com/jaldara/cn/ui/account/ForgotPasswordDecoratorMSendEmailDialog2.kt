/*
 * Builds the "check your email" dialog from string resources, with one positive button. It passes
 * itself to the button handler so the handler can reach the decorator. Each invoke builds a new
 * dialog instance.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class ForgotPasswordDecoratorMSendEmailDialog2(val decorator: ForgotPasswordDecorator) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        return UiUtil.getMdBuilder(decorator.mActivity)
                .title(decorator.mActivity.getString(R.string.fp_s3_0))
                .content(decorator.mActivity.getString(R.string.fp_s4_0))
                .positiveText(decorator.mActivity.getString(R.string.got_it))
                .onPositive(ForgotPasswordDecoratorMSendEmailDialog21(this))
                .build()
    }
}
