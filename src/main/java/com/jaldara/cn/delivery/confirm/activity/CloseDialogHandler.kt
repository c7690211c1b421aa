/*
 * Dialog callback that ignores the dialog it receives and hands control to the activity's
 * onDialogConfirmed.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog

internal class CloseDialogHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        activity.onDialogConfirmed()
    }
}
