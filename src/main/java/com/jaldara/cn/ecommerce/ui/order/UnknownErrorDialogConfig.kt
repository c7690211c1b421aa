/*
 * Configures an alert dialog builder with a fixed unknown error message; its acknowledge button
 * opens the order detail screen and closes the settlement activity.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceOrder

class UnknownErrorDialogConfig(
    val activity: ECommerceOrderSettleActivity,
    val order: ECommerceOrder?
) : (AppAlertDialog.Builder) -> Unit {
    override fun invoke(config: AppAlertDialog.Builder) {
        config.messageRes = R.string.e_commerce_unknown_error
        config.positiveRes = R.string.e_commerce_got_it
        config.onPositiveClick = OrderDetailNavigator(activity, order)
    }
}
