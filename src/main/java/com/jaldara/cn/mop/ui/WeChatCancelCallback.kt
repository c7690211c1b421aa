package com.jaldara.cn.mop.ui

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

/**
 * "Cancel" of the WeChat-missing dialog: closes it.
 */
object WeChatCancelCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, which: DialogAction) {
        dialog.dismiss()
    }
}
