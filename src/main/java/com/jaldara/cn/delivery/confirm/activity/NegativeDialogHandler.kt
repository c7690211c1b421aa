/*
 * Handles the negative button of the dialog: runs the wrapper's negative callback, then records a
 * "不使用" coupon confirm action with the wrapper's user behavior.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.app.Dialog
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

/**
 * 点击弹窗取消按钮逻辑处理。
 */
internal class NegativeDialogHandler(
        private val wrapper: InactivePopupWrapper,
        private val activity: DeliveryConfirmOrderActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        wrapper.onNegativeButtonClick.invoke()
        activity.trackCouponConfirmAction("不使用", wrapper.userBehavior)
    }
}
