/*
 * Each call runs the activity's setDeliveryState with false.
 */
package com.jaldara.cn.mop.confirm.activity

internal class ShowLoadingRetryCallback(private val activity: PickupConfirmOrderActivity) : () -> Unit {
    override fun invoke() {
        activity.setDeliveryState(false)
    }
}
