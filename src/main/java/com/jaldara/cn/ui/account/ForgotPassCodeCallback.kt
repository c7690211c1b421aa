/*
 * Handles the positive button of the forgot-passcode dialog by asking the fragment's app executor
 * to sign the user out.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.core.base.BaseActivity

internal class ForgotPassCodeCallback(
    private val consumer: ForgotPassCodeDialogConsumer
) : MaterialDialog.SingleButtonCallback {

    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        // The lambda given to signOut goes home, starts the sign-out job with the app's access
        // token, then finishes the activity.
        consumer.fragment.app.executor.signOut({
            consumer.fragment.mActivity.executor.goToHome(consumer.fragment.mActivity as BaseActivity)
            consumer.fragment.mActivity.executor.startSignOutJob(consumer.fragment.app.accessToken)
            consumer.fragment.mActivity.finish()
        })
    }

}
