/*
 * Dialog callback that calls the activity's retryOrderReviewOnDismiss and ignores the dialog
 * passed in.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog

class ErrorDialogDismissHandler(private val activity: DeliveryConfirmOrderActivity) :
    (Dialog) -> Unit {

    override fun invoke(it: Dialog) {
        activity.retryOrderReviewOnDismiss()
    }

}
