/*
 * Positive-button callback for the inactive-benefit popup. It dismisses the held popup, not the
 * Dialog argument, before passing the click to the wrapper, then logs the button name with the
 * wrapper's user behavior.
 */
package com.jaldara.cn.delivery.menu.activity

import android.app.Dialog
import app.shoppingbag.viewmodel.PopupDialog
import com.jaldara.cn.drarovan.confirm.model.InactivePopupWrapper

class KeepUsingDialogHandler(
    private val popup: PopupDialog,
    private val wrapper: InactivePopupWrapper,
    private val activity: DeliveryActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        popup.dismiss()
        wrapper.onPositiveButtonClick()
        activity.trackPopupAction(buttonName = "继续使用优惠", userBehavior = wrapper.userBehavior)
    }
}
