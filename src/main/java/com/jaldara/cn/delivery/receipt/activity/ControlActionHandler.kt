/*
 * Runs the action for an order-detail control chosen by its type string, first logging a tracking
 * event with the control's content (empty if null) and then opening the matching dialog or flow.
 */
package com.jaldara.cn.delivery.receipt.activity

import com.jaldara.cn.delivery.common.model.Control

internal class ControlActionHandler(
    private val control: Control,
    private val activity: DeliveryReceiptActivity
) : () -> Unit {

    override fun invoke() {
        // A null type, or any type other than the four listed, does nothing, not even tracking.
        control.type?.let{
            when (it) {
                "RATING" -> {
                    activity.trackOrderDetailAction(control.content ?: "", false)
                    activity.showRatingDialog()
                }
                "CANCEL" -> {
                    activity.trackOrderDetailAction(control.content ?: "", false)
                    activity.showCancelOrderDialog()
                }
                "BILL" -> {
                    // Only BILL passes true as the tracking flag.
                    activity.trackOrderDetailAction(control.content ?: "", true)
                    activity.shareBill()
                }
                "INVOICE" -> {
                    activity.trackOrderDetailAction(control.content ?: "", false)
                    activity.handleInvoiceClick()
                }
            }
        }
    }

}
