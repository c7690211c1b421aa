/*
 * Negative-button handler for the set-password dialog. It only sends an analytics event through
 * the decorator, reached via the factory that built the dialog.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

internal class SetPasswordNegativeCallback(
    private val factory: SetPasswordDialogFactory
) : SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        factory.decorator.sendGaEvent("Security", "Edit account", "Not set password")
    }
}
