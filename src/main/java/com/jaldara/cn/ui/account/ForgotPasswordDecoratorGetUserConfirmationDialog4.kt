/*
 * Adapts a no-argument callback into a dialog button handler that first closes the dialog and then
 * runs the callback.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal class ForgotPasswordDecoratorGetUserConfirmationDialog4(private val ncb: () -> Unit) : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
        ncb.invoke()
    }
}
