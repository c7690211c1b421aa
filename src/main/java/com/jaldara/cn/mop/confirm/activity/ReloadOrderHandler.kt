/*
 * Dialog callback that asks the activity to reload the order, ignoring the dialog.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class ReloadOrderHandler(
    private val activity: PickupConfirmOrderActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.reloadOrder()
    }
}
