/*
 * Turns pickup-order data into localized display text. A cancel-reason code becomes its string
 * resource, and a remaining time in milliseconds becomes a countdown sentence.
 */
package app.mop.ui2

import android.content.Context
import com.jaldara.cn.common.model.mop.PickupOrder
import com.jaldara.cn.common.model.mop.PickupOrderForHomeCard
import com.jaldara.cn.mop.R

/**
 * Matches the order's cancelReason against each CancelReason code in turn. A null order or an
 * unmatched reason falls to the else branch, which shows the backend-cancelled text, so every call
 * returns some string.
 */
fun PickupOrder?.getCancelReasonText(context: Context): String {
    return when (this?.cancelReason) {
        PickupOrder.CancelReason.NO_CANCEL.code ->
            context.getString(R.string.delivery_cancel_reason_no_cancel)
        PickupOrder.CancelReason.STORE_CLOSED.code ->
            context.getString(R.string.delivery_cancel_reason_store_closed)
        PickupOrder.CancelReason.OUT_OF_STOCK.code ->
            context.getString(R.string.delivery_cancel_reason_out_of_stock)
        PickupOrder.CancelReason.STORE_BUSY.code ->
            context.getString(R.string.delivery_cancel_reason_store_busy)
        PickupOrder.CancelReason.CANT_REACH_CUSTOMER.code ->
            context.getString(R.string.delivery_cancel_reason_cant_reach_customer)
        PickupOrder.CancelReason.NO_DELIVERY_GUY.code ->
            context.getString(R.string.delivery_cancel_reason_no_delivery_guy)
        PickupOrder.CancelReason.APP_CANCELLED.code ->
            context.getString(R.string.delivery_cancel_reason_app_cancelled)
        PickupOrder.CancelReason.CCC_CANCELED.code ->
            context.getString(R.string.delivery_cancel_reason_ccc_canceled)
        PickupOrder.CancelReason.DELIVERY_CANCELED.code ->
            context.getString(R.string.delivery_cancel_reason_delivery_canceled)
        PickupOrder.CancelReason.BACKEND_CANCELED.code ->
            context.getString(R.string.delivery_cancel_reason_backend_canceled)
        PickupOrder.CancelReason.FRAUD_CANCELED.code ->
            context.getString(R.string.delivery_cancel_reason_fraud_canceled)
        else ->
            context.getString(R.string.delivery_cancel_reason_backend_canceled)
    }
}

fun PickupOrderForHomeCard.getRemainingTimeText(context: Context, time: Long): String {
    // Whole seconds by truncating integer division: 90_500 ms gives 90, and anything under 1000 ms
    // gives 0 before getCountDownText formats it.
    val deliveryRemainTime = time / 1000
    return context.getString(R.string.delivery_remaining_time, getCountDownText(deliveryRemainTime))
}
