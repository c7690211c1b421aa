/*
 * Dismisses the activity's progress dialog, then hands the reloaded cart, possibly null, to
 * DeliveryActivity.handleCartRefresh for the same activity.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart

/** 购物车重新加载结果回调 */
internal class CartReloadHandler(
    private val activity: DeliveryActivity
) : Function1<ShoppingCart?, Unit> {
    override fun invoke(cart: ShoppingCart?) {
        activity.progressDialog.dismiss()
        DeliveryActivity.handleCartRefresh(activity, cart)
    }
}
