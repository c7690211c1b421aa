/*
 * Cancel handler for the sign-out dialog. It is one shared instance because it holds no state, and
 * it only plays a sound through SoundUtil.
 */
package com.jaldara.cn.ui.account

import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback
import com.jaldara.cn.core.util.SoundUtil

internal object SignOutNegativeCallback : SingleButtonCallback {
    override fun onClick(dialog: MaterialDialog, action: DialogAction) {
        SoundUtil.playSound(7)
    }
}
