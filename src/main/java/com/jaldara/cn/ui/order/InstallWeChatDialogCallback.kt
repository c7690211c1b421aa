/*
 * Material dialog button callback that only dismisses the dialog it is attached to.
 */
package com.jaldara.cn.ui.order

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog

object InstallWeChatDialogCallback : MaterialDialog.SingleButtonCallback {
    override fun onClick(d: MaterialDialog, _w: DialogAction) {
        d.dismiss()
    }
}
