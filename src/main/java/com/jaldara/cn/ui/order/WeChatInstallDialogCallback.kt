/*
 * Button callback for the WeChat install dialog that only dismisses the dialog, whichever button
 * was pressed.
 */
package com.jaldara.cn.ui.order

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object WeChatInstallDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
