/*
 * Opens the address picker when a dialog is passed in, though the dialog itself is unused, and
 * supplies the view model's event tracker and a PreOrderTimeHandler.
 */
package com.jaldara.cn.delivery.menu.activity

import android.app.Dialog

/** 地址对话框处理器 */
internal class AddressDialogHandler(
    private val activity: DeliveryActivity
) : Function1<Dialog, Unit> {
    override fun invoke(dialog: Dialog) {
        activity.addressUiHelper.showAddressPickerDialog(
            tracker = activity.deliveryViewModel.analyticsTracker.eventTracker,
            onPreOrderTimeConfirmed = PreOrderTimeHandler(activity)
        )
    }
}
