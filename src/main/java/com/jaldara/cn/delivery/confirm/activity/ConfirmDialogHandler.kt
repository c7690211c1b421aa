/*
 * Dialog callback that gives a new ConfirmOrderAction to the activity's runWithVerification, which
 * decides when that action runs.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog

internal class ConfirmDialogHandler(
    private val activity: DeliveryBaseConfirmOrderActivity
) : (Dialog) -> Unit {
    override fun invoke(it: Dialog) {
        activity.runWithVerification(activity, ConfirmOrderAction(activity))
    }
}
