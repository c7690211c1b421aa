/*
 * Runnable posted by AddressAddedAfterChangeListener that starts cart checkout.
 */
package com.jaldara.cn.ui.delivery

class CheckoutAfterChangeAddRunnable(val activity: DeliveryCartActivity) : Runnable {
    override fun run() {
        activity.mCartVm.checkout()
    }

}
