/*
 * Dialog callback that calls the activity's retryReview, ignoring the dialog argument.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class ReviewRetryHandler(
    private val activity: PickupConfirmOrderActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        activity.retryReview()
    }
}
