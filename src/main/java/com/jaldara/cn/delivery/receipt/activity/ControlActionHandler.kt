package com.jaldara.cn.delivery.receipt.activity

import com.jaldara.cn.delivery.common.model.Control

internal class ControlActionHandler(
    private val control: Control,
    private val activity: DeliveryReceiptActivity
) : () -> Unit {

    override fun invoke() {
        // A null type, or one not listed below, does nothing.
        control.type?.let{
            // Only BILL passes true to tracking; the others pass false. Missing content is tracked
            // as an empty string.
            when (it) {
                "RATING" -> {
                    activity.trackOrderDetailClick(control.content ?: "", false)
                    activity.showRatingDialog()
                }
                "CANCEL" -> {
                    activity.trackOrderDetailClick(control.content ?: "", false)
                    activity.showCancelOrderDialog()
                }
                "BILL" -> {
                    activity.trackOrderDetailClick(control.content ?: "", true)
                    activity.shareOrderBill()
                }
                "INVOICE" -> {
                    activity.trackOrderDetailClick(control.content ?: "", false)
                    activity.handleInvoiceClick()
                }
            }
        }
    }

}
