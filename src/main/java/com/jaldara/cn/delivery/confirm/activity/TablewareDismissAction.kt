/*
 * No-argument callback that forwards the picker's dismissal to the activity.
 */
package com.jaldara.cn.delivery.confirm.activity

class TablewareDismissAction(
    private val activity: DeliveryBaseConfirmOrderActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.onTablewareDismiss()
    }
}
