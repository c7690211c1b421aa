/*
 * Configures an alert dialog builder with the response's settlement info and a refund confirm
 * button that simply dismisses the dialog.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePayResponse

class RefundDialogConfig(
    val response: ECommercePayResponse?
) : (AppAlertDialog.Builder) -> Unit {
    override fun invoke(config: AppAlertDialog.Builder) {
        // A null response leaves the message null.
        config.message = response?.settlementInfo
        config.positiveRes = R.string.e_commerce_refund_confirm
        config.onPositiveClick = DismissAction
    }
}
