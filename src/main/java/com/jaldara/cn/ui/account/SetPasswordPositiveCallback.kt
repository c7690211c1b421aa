/*
 * Positive-button handler for the set-password dialog: it opens the password-setting screen
 * through the decorator, then sends an analytics event for that choice.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback

internal class SetPasswordPositiveCallback(
    private val factory: SetPasswordDialogFactory
) : SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        factory.decorator.goToSetPasswordActivity(factory.decorator.mActivity)
        factory.decorator.sendGaEvent("Security", "Edit account", "To set Password")
    }
}
