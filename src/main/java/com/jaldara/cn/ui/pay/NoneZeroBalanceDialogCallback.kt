/*
 * A single shared instance serves as a button callback that adds no behavior to the tap.
 */
package com.jaldara.cn.ui.pay

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

internal object NoneZeroBalanceDialogCallback : MaterialDialog.SingleButtonCallback {
    // Intentionally does nothing.
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
    }
}
