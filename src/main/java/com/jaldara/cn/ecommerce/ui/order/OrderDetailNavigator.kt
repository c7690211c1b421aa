/*
 * Dialog click handler that opens the order's detail screen and then finishes the settlement
 * activity.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

class OrderDetailNavigator(
    val activity: ECommerceOrderSettleActivity,
    val order: ECommerceOrder?
) : (AppAlertDialog) -> Unit {
    override fun invoke(dialog: AppAlertDialog) {
        // A null order passes an empty order code.
        activity.gotoOrderDetail(activity, order?.orderCode ?: "")
        activity.finish()
    }
}
