/*
 * Dialog callback that cancels the order through the activity's order view model, whichever dialog
 * fired.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog

class DialogCancelHandler(private val activity: DeliveryConfirmOrderActivity) :
    Function1<Dialog, Unit> {
    override fun invoke(p1: Dialog) {
        activity.orderViewModel.cancelOrder()
    }
}
