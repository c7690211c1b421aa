/*
 * Confirm handler for the sign-out dialog. It hands the whole logout to the decorator, reached
 * through the factory that built the dialog.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

internal class SignOutPositiveCallback(
    private val factory: SignOutDialogFactory
) : SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        factory.decorator.handleLogout()
    }
}
