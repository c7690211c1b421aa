/*
 * Dialog callback that places the order directly through the activity, without going through
 * runWithVerification as ConfirmDialogHandler does.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog

internal class DismissHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        activity.placeOrder()
    }
}
