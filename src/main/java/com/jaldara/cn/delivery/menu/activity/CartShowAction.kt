/*
 * Opens the shopping cart only when the current cart says it can be shown; a null cart counts as
 * false, so nothing opens.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.toBooleanOrFalse

class CartShowAction(private val activity: DeliveryActivity) : Function0<Unit> {
    override fun invoke() {
        if (activity.deliveryViewModel.cartLive.value?.canShowCart().toBooleanOrFalse()) {
            activity.showShoppingCart()
        }
    }

}
