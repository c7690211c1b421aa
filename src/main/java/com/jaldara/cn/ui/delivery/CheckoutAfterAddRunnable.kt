/*
 * Runnable posted by AddressAddedAfterYesListener that starts cart checkout.
 */
package com.jaldara.cn.ui.delivery

class CheckoutAfterAddRunnable(val activity: DeliveryCartActivity) : Runnable {
    override fun run() {
        activity.mCartVm.checkout()
    }

}
