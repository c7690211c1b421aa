/*
 * Handles the positive button of the dialog: first dismisses the popup, then runs the wrapper's
 * positive callback and records a "继续使用优惠" coupon confirm action with the wrapper's user behavior.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog
import app.shoppingbag.viewmodel.PopupDialog
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

/**
 * 点击弹窗确认按钮逻辑处理。
 */
internal class PositiveDialogHandler(
        private val popupDialog: PopupDialog,
        private val wrapper: InactivePopupWrapper,
        private val activity: DeliveryConfirmOrderActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        popupDialog.dismiss()
        wrapper.onPositiveButtonClick.invoke()
        activity.trackCouponConfirmAction("继续使用优惠", wrapper.userBehavior)
    }
}
