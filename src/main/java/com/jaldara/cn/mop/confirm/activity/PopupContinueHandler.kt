/*
 * Positive-button handler for an inactive-coupon popup: dismisses it, runs the wrapper's own
 * positive action, then tracks the continue choice.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog
import app.shoppingbag.viewmodel.PopupDialog
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

internal class PopupContinueHandler(
    private val popup: PopupDialog,
    private val wrapper: InactivePopupWrapper,
    private val activity: PickupConfirmOrderActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        // The dialog argument is ignored; the stored popup is dismissed instead.
        popup.dismiss()
        wrapper.onPositiveButtonClick.invoke()
        activity.trackCouponConfirmAction("继续使用优惠", wrapper.userBehavior)

    }
}
