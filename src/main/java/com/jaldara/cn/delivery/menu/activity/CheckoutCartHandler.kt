/*
 * Finishes a checkout-related cart request. An empty cart notifies the activity and shows a toast,
 * and a non-empty cart that reaches the order condition notifies an update.
 */
package com.jaldara.cn.delivery.menu.activity

import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.mod.R
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 结账动作收尾处理器 */
internal class CheckoutCartHandler(
    private val activity: DeliveryActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        // 购物车为空时提示，否则在满足下单条件时继续
        if (cart?.products.isNullOrEmpty()) {
            DeliveryActivity.onCartEmptied(activity)
            activity.showToast(getLocalizedString(R.string.drarovan_cart_empty_toast))
        } else {
            // A null checkout or a null result counts as not reached, so nothing is called before
            // the dialog closes.
            val reached = cart?.checkout?.reachOrderCondition().toBooleanOrFalse()
            if (reached) {
                DeliveryActivity.onCartUpdated(activity)
            }
        }
        // Runs on every path, including a null cart, so the dialog closes whichever branch was
        // taken.
        activity.progressDialog.dismiss()
    }
}
