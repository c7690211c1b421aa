/*
 * No-argument action that only calls the activity's trackPageExitAlt.
 */
package com.jaldara.cn.mop.confirm.activity

internal class ResetStateAction(
    private val activity: PickupConfirmOrderActivity,
) : () -> Unit {
    override fun invoke() {
        activity.trackPageExitAlt()
    }
}
