/*
 * Negative-button callback for an inactive-benefit popup: it passes the click to the wrapper, then
 * logs the popup action with the wrapper's user behavior.
 */
package com.jaldara.cn.delivery.menu.activity

import android.app.Dialog
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

class DontUseDialogHandler(
    private val wrapper: InactivePopupWrapper,
    private val activity: DeliveryActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        wrapper.onNegativeButtonClick()
        activity.trackPopupAction(buttonName = "不使用", userBehavior = wrapper.userBehavior)
    }
}
