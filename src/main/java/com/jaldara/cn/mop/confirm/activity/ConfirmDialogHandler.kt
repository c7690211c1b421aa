/*
 * Dialog callback that submits the order, ignoring which dialog fired it.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class ConfirmDialogHandler(
    private val activity: PickupConfirmOrderActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.submitOrder()
    }
}
