/*
 * Shows the activity's confirm dialog and passes a new CartReloadAction as its callback.
 */
package com.jaldara.cn.delivery.confirm.activity

class ShowConfirmDialogAction(private val activity: DeliveryConfirmOrderActivity) :
    (() -> Unit) {
    override fun invoke() =
        activity.showConfirmDialog(CartReloadAction(activity))
}
