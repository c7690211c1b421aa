/*
 * Builds and shows a non-cancelable verification notice whose only button dismisses it, or returns
 * null when there is no activity.
 */
package app.pay.dialog

import android.app.Activity
import app.ui.dialog2.createDialog
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.jaldara.cn.business_ui.R

fun createVerifyDialog(activity: Activity?): MaterialDialog? {
    activity ?: return null

    return createDialog(activity).apply {
        cancelable(false)
        // With auto-dismiss off, the button closes the dialog through dismissOnClick instead.
        autoDismiss(false)
        customView(R.layout.dialog_verify_frequently, true)
        negativeText(R.string.got_it)
        onNegative(::dismissOnClick)
    }.show()
}

fun dismissOnClick(dialog: MaterialDialog, ignore: DialogAction) {
    dialog.dismiss()
}
