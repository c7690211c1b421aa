/*
 * Runnable that starts checkout through the activity's cart view model.
 */
package com.jaldara.cn.ui.delivery

class AutoCheckoutRunnable(val activity: DeliveryCartActivity) : Runnable {
    override fun run() {
        activity.mCartVm.checkout() // 结账
    }

}
