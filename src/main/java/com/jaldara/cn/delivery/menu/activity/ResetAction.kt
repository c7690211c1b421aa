/*
 * Cancel action: marks the page not ready, then reloads the menu.
 */
package com.jaldara.cn.delivery.menu.activity

class ResetAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        activity.setPageReady(isReady = false)
        activity.reloadMenu()
    }

}
