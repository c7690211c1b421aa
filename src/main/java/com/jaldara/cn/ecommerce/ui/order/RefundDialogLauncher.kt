/*
 * Starts a chat-bot refund request for the order shown in the detail activity, and shows an error
 * dialog if the request fails. Invoking the launcher reads the order code and the loaded order
 * detail from the view model. It passes them to ECommerceNavigation together with a
 * RefundResultHandler. That handler then builds an AppAlertDialog through
 * RefundErrorDialogBuilder.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.ecommerce.navigation.ECommerceNavigation
import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R

internal class RefundDialogLauncher(private val activity: ECommerceOrderDetailActivity) : (()-> Unit) {

    override fun invoke() {
        val orderCode = activity.lookupOrderDetailViewModel().orderCode
        val order = activity.lookupOrderDetailViewModel().orderDetail.value
        // Nothing is launched until the order detail has loaded, because orderSourceOf needs the
        // order object and the code alone is not enough.
        if (order != null) {
            ECommerceNavigation.gotoChatBotRequest(
                activity,
                activity.orderSourceOf(order),
                "",
                orderCode,
                RefundResultHandler(activity)
            )
        }
    }

    class RefundResultHandler(private val activity: ECommerceOrderDetailActivity) : ((String) -> Unit) {

        override fun invoke(result: String) {
            // Only a failed request gets an error dialog
            if (result == "failure") {
                AppAlertDialog(activity, RefundErrorDialogBuilder(activity))
            }
        }

        /**
         * Sets a general error title and a confirm label, and attaches no click handlers.
         */
        class RefundErrorDialogBuilder(private val activity: ECommerceOrderDetailActivity) : ((AppAlertDialog.Builder) -> Unit) {

            override fun invoke(cfg: AppAlertDialog.Builder) {
                cfg.apply {
                    title = activity.getString(R.string.err_general)
                    positiveRes = R.string.e_commerce_refund_confirm
                }
            }
        }
    }
}
