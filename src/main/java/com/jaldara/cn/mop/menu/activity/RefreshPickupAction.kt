/*
 * Zero-argument action that asks the pickup view model to refresh through refresh2.
 */
package com.jaldara.cn.mop.menu.activity

class RefreshPickupAction(
    private val activity: PickupActivity
) : (() -> Unit) {
    override fun invoke() {
        activity.pickupViewModel.refresh2()
    }
}
