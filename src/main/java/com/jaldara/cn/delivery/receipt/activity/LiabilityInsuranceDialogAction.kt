/*
 * A dialog callback that logs the liability-insurance click for the current order, then opens its
 * web page unless the order data or its URL is null.
 */
package com.jaldara.cn.delivery.receipt.activity

import android.app.Dialog

class LiabilityInsuranceDialogAction(
    private val activity: DeliveryReceiptActivity
) : (Dialog) -> Unit {

    override fun invoke(dialog: Dialog) {
        activity.trackLiabilityInsuranceClick(activity.orderId)
        activity.viewModel.orderData.value?.liabilityInsurance?.h5Url?.let {
            activity.openWebPage(it)
        }
    }
}
