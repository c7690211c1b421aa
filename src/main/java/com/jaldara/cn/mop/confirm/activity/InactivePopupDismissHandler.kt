/*
 * Runs the wrapper's negative-button action first, then passes a fixed label and the wrapper's
 * userBehavior to the activity's trackCouponConfirmAction.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

internal class InactivePopupDismissHandler(
    private val wrapper: InactivePopupWrapper,
    private val activity: PickupConfirmOrderActivity
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        wrapper.onNegativeButtonClick.invoke()
        activity.trackCouponConfirmAction("\u4e0d\u4f7f\u7528", wrapper.userBehavior)
    }
}
