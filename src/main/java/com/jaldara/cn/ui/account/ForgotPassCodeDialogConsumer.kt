/*
 * On each emitted Unit, this shows a dialog offering to sign out so a new passcode can be set.
 * Continue runs ForgotPassCodeCallback, and Cancel has no handler attached.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.R
import com.jaldara.cn.core.util.UiUtil

import io.reactivex.functions.Consumer

/**
 * This is public so ForgotPassCodeCallback can reach the fragment's app and activity through this
 * consumer.
 */
internal class ForgotPassCodeDialogConsumer(
    val fragment: SecurityPasscodeBottomSheetDialogFragment
) : Consumer<Unit> {

    override fun accept(it: Unit) {
        UiUtil.getMdBuilder(fragment.mActivity)
            .title(fragment.mActivity.getString(R.string.Forgot_Pass_code_q_mark))
            .content(fragment.mActivity.getString(R.string.You_can_sign_out_to_set_a_nw_passcode))
            .positiveText(fragment.mActivity.getString(R.string.Continue))
            .negativeText(fragment.mActivity.getString(R.string.Cancel))
            .onPositive(ForgotPassCodeCallback(this))
            .show()
    }

}
