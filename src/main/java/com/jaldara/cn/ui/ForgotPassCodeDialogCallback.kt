/*
 * Positive-button callback for the forgot-passcode dialog that signs out through app.executor,
 * reaching the fragment through the consumer.
 */
package com.jaldara.cn.ui

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

class ForgotPassCodeDialogCallback(private val consumer: ForgotPassCodeConsumer)
    : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        with(consumer.fragment) {
            app.executor.signOut {
                // Both steps run inside the signOut callback, so they happen only when signOut
                // invokes it.
                mActivity.finishAffinity()
                executor.goToHome(mActivity)
            }
        }
    }
}
