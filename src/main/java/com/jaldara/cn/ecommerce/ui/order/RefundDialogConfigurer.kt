/*
 * Sets up an alert dialog builder with the given message as its title and a single confirm button.
 */
package com.jaldara.cn.ecommerce.ui.order

import app.pay.dialog.AppAlertDialog
import com.jaldara.cn.ecommerce.R

class RefundDialogConfigurer(
    private val message: String,
    private val errorCode: Int,
    private val activity: ECommerceOrderSettleActivity
) : (AppAlertDialog.Builder) -> Unit {
    override fun invoke(builder: AppAlertDialog.Builder) {
        with(builder) {
            title = message
            positiveRes = R.string.e_commerce_refund_confirm
            // Only error code 70041 reloads the settlement and clears the selected coupon before
            // dismissing. Any other code just dismisses the dialog.
            onPositiveClick = {
                if (errorCode.toString() == "70041") {
                    activity.reloadSettlement(activity.settleViewModel)
                    activity.selectedCoupon = null
                }
                dismiss()
            }
        }
    }
}
