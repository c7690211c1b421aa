/*
 * Builds the "check your messages" dialog from string resources, with one positive button. It
 * passes itself to the button handler so the handler can reach the decorator and the view model.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

internal class ForgotPasswordDecoratorMSendSmsDialog2(val decorator: ForgotPasswordDecorator) : () -> MaterialDialog {
    override fun invoke(): MaterialDialog {
        return UiUtil.getMdBuilder(decorator.mActivity)
                .title(decorator.mActivity.getString(R.string.fp_s5_0))
                .content(decorator.mActivity.getString(R.string.fp_s6_0))
                .positiveText(decorator.mActivity.getString(R.string.got_it))
                .onPositive(ForgotPasswordDecoratorMSendSmsDialog21(this))
                .build()
    }
}
