/*
 * Same behaviour as ReloadAction: invoking it reloads the activity's cart.
 */
package com.jaldara.cn.delivery.confirm.activity

class RetryAction(private val activity: DeliveryBaseConfirmOrderActivity) : Function0<Unit> {
    override fun invoke() {
        activity.reloadCart()
    }
}
