/*
 * Reacts to a Unit event by showing a Material dialog built by UiUtil.getMdBuilder, which asks
 * whether to continue, and hands the positive button to ForgotPassCodeDialogCallback.
 */
package com.jaldara.cn.ui

import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil
import io.reactivex.functions.Consumer

class ForgotPassCodeConsumer(val fragment: PassCodeLockDialogFragment) : Consumer<Unit> {
    override fun accept(it: Unit) {
        // All texts are resolved through fragment.mActivity; only the positive button gets a
        // callback here.
        UiUtil.getMdBuilder(fragment.mActivity)
            .title(fragment.mActivity.getString(R.string.Forgot_Pass_code_q_mark))
            .content(fragment.mActivity.getString(R.string.You_can_sign_out_to_set_a_nw_passcode))
            .positiveText(fragment.mActivity.getString(R.string.Continue))
            .negativeText(fragment.mActivity.getString(R.string.Cancel))
            .onPositive(ForgotPassCodeDialogCallback(this))
            .show()
    }
}
