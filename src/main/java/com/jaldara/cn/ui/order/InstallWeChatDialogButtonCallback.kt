/*
 * MaterialDialog button callback that only dismisses the dialog when clicked, doing nothing else.
 */
package com.jaldara.cn.ui.order

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object InstallWeChatDialogButtonCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
