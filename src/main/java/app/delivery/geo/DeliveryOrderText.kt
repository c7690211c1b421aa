/*
 * Turns delivery order models into user-facing strings from Android resources: formatted
 * timestamps, cancel reason, order status, payment method and countdowns, plus a copy of discount
 * info into cache DiscountData. Each function is a standalone extension with no shared state. Each
 * one reads nested nullable fields and picks a string resource by comparing codes against the code
 * constants on DeliveryOrderData. The nullable-receiver variants let callers pass a missing order
 * and still get a fallback text or null. Timestamps are converted in the device's default zone, so
 * devices set to different zones show the same order at different clock times.
 */
package app.delivery.geo

import android.content.Context
import app.cache.adapter.DiscountData
import com.jaldara.cn.delivery.common.model.DeliveryDiscountInfo
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.common.model.DeliveryOrderForHomeCard
import com.jaldara.cn.mod.R
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Any null from status down to the formatted string gives the no-information text, and so does an
 * exception thrown while converting or formatting, so the result is never null.
 */
fun DeliveryOrderData.getCreateTimeText(context: Context): String {
    return try {
        status?.createTime?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm:ss"))
            ?: context.getString(R.string.delivery_order_status_detail_no_information)
    } catch (e: Exception) {
        context.getString(R.string.delivery_order_status_detail_no_information)
    }
}

/**
 * Unlike getCreateTimeText, this returns null for a missing order, a missing finish time or a
 * failed conversion, leaving the fallback to the caller.
 */
fun DeliveryOrderData?.getFinishTimeText(): String? {
    return try {
        this?.status?.finishTime?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm:ss"))
    } catch (e: Exception) {
        null
    }
}

fun DeliveryOrderData?.getCancelReasonText(context: Context): String {
    // A null order, status or reason reaches the else branch, as does any unlisted code; all of
    // these show the same text as the BACKEND_CANCELLATION case.
    return when (this?.status?.cancelReason) {
        DeliveryOrderData.CancelReason.NO_CANCEL.code -> {
            context.getString(R.string.delivery_cancel_reason_no_cancel)
        }
        DeliveryOrderData.CancelReason.STORE_CLOSED.code -> {
            context.getString(R.string.delivery_cancel_reason_store_closed)
        }
        DeliveryOrderData.CancelReason.OUT_OF_STOCK.code -> {
            context.getString(R.string.delivery_cancel_reason_out_of_stock)
        }
        DeliveryOrderData.CancelReason.STORE_BUSY.code -> {
            context.getString(R.string.delivery_cancel_reason_store_busy)
        }
        DeliveryOrderData.CancelReason.CANT_REACH_CUSTOMER.code -> {
            context.getString(R.string.delivery_cancel_reason_cant_reach_customer)
        }
        DeliveryOrderData.CancelReason.NO_DELIVERY_GUY.code -> {
            context.getString(R.string.delivery_cancel_reason_no_delivery_guy)
        }
        DeliveryOrderData.CancelReason.APP_CANCELLED.code -> {
            context.getString(R.string.delivery_cancel_reason_app_cancelled)
        }
        DeliveryOrderData.CancelReason.CCC_CANCELED.code -> {
            context.getString(R.string.delivery_cancel_reason_ccc_canceled)
        }
        DeliveryOrderData.CancelReason.DELIVERY_CANCELED.code -> {
            context.getString(R.string.delivery_cancel_reason_delivery_canceled)
        }
        DeliveryOrderData.CancelReason.BACKEND_CANCELED.code -> {
            context.getString(R.string.delivery_cancel_reason_backend_canceled)
        }
        DeliveryOrderData.CancelReason.FRAUD_CANCELED.code -> {
            context.getString(R.string.delivery_cancel_reason_fraud_canceled)
        }
        DeliveryOrderData.CancelReason.BACKEND_CANCELLATION.code -> {
            context.getString(R.string.delivery_cancel_reason_backend_cancellation)
        }
        else -> {
            context.getString(R.string.delivery_cancel_reason_backend_cancellation)
        }
    }
}

/**
 * Uses a dash-separated pattern with zero-padded month and day, unlike the slash pattern for
 * create and finish times; a missing payment, a missing payTime or a thrown exception all give
 * null.
 */
fun DeliveryOrderData.getPayTimeText(context: Context): String? {
    return try {
        payment?.payTime?.toInstant()?.atZone(ZoneId.systemDefault())?.toLocalDateTime()?.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
    } catch (e: Exception) {
        null
    }
}

fun DeliveryOrderData?.getOrderStatusText(context: Context): String {
    // Delivery status only matters when the order status is STORE_CONFIRMED or DELIVERING; every
    // other order state maps straight to one text.
    val orderStatus = this?.status?.orderStatus
    val deliveryStatus = this?.delivery?.status
    return when (orderStatus) {
        DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code -> {
            context.getString(R.string.delivery_history_bubble_waiting_for)
        }
        DeliveryOrderData.OrderStatus.PAYMENT_DONE.code -> {
            context.getString(R.string.delivery_order_cancel_at_history_waiting_for)
        }
        DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code -> {
            // Only the three pre-pickup rider states are told apart here; any other delivery
            // status, including null or RIDER_TO_USER, shows the order-accepted text.
            when (deliveryStatus) {
                DeliveryOrderData.DeliveryStatus.WAITING_RIDER.code -> {
                    context.getString(R.string.delivery_order_accepted_1)
                }
                DeliveryOrderData.DeliveryStatus.RIDER_ACCEPTED.code -> {
                    context.getString(R.string.delivery_rider_on_the_way_1)
                }
                DeliveryOrderData.DeliveryStatus.RIDER_AT_STORE.code -> {
                    context.getString(R.string.delivery_rider_arrive_in_store_1)
                }
                else -> {
                    context.getString(R.string.delivery_order_accepted_1)
                }
            }
        }
        DeliveryOrderData.OrderStatus.DELIVERING.code -> {
            // DELIVERING covers the whole rider lifecycle, so both cancellation codes share one
            // text, and an unmatched or null delivery status shows unknown rather than
            // order-accepted; for example, DELIVERING with DONE gives the delivered text.
            when (deliveryStatus) {
                DeliveryOrderData.DeliveryStatus.WAITING_RIDER.code -> {
                    context.getString(R.string.delivery_order_accepted_1)
                }
                DeliveryOrderData.DeliveryStatus.RIDER_ACCEPTED.code -> {
                    context.getString(R.string.delivery_rider_on_the_way_1)
                }
                DeliveryOrderData.DeliveryStatus.RIDER_AT_STORE.code -> {
                    context.getString(R.string.delivery_rider_arrive_in_store_1)
                }
                DeliveryOrderData.DeliveryStatus.RIDER_TO_USER.code -> {
                    context.getString(R.string.delivery_pickup_completed_on_road_1)
                }
                DeliveryOrderData.DeliveryStatus.DONE.code -> {
                    context.getString(R.string.delivery_delivered_1)
                }
                DeliveryOrderData.DeliveryStatus.CANCELED.code,
                DeliveryOrderData.DeliveryStatus.UNEXPECTED_CANCELLATION.code -> {
                    context.getString(R.string.delivery_canceled_1)
                }
                else -> {
                    context.getString(R.string.delivery_unknown)
                }
            }
        }
        DeliveryOrderData.OrderStatus.COMPLETED.code -> {
            context.getString(R.string.delivery_history_item_completed)
        }
        DeliveryOrderData.OrderStatus.CANCELLED.code -> {
            context.getString(R.string.delivery_order_status_cancelled)
        }
        else -> {
            // Also reached when the order, its status or orderStatus is null.
            context.getString(R.string.delivery_unknown)
        }
    }
}

fun DeliveryOrderData.getPayMethodText(ctx: Context): String {
    // payTime, not payWay, decides paid versus unpaid: a null payTime yields null here, which the
    // trailing elvis turns into the unpaid text even if payWay is set.
    return (if (payment?.payTime == null) {
        null
    } else {
        when (payment?.payWay) {
            DeliveryOrderData.PayWay.ALIPAY.code -> {
                ctx.getString(R.string.payment_method_alipay)
            }
            DeliveryOrderData.PayWay.WECHATPAY.code -> {
                ctx.getString(R.string.payment_method_wepay)
            }
            DeliveryOrderData.PayWay.UNIONPAY.code -> {
                ctx.getString(R.string.payment_method_unionpay)
            }
            DeliveryOrderData.PayWay.SVCPAY.code -> {
                ctx.getString(R.string.payment_method_svc)
            }
            DeliveryOrderData.PayWay.ZEROPAY.code -> {
                ctx.getString(R.string.payment_method_zero_pay)
            }
            else -> {
                // A recorded payTime with a null or unlisted payWay shows unknown, not unpaid.
                ctx.getString(R.string.payment_method_unknown)
            }
        }
    }) ?: ctx.getString(R.string.payment_method_unpaid)
}

// Remaining times are in milliseconds; the countdown text takes seconds.
fun DeliveryOrderForHomeCard.getHomeCardCountDownText(context: Context): String {
    // status is read without a safe call, while payment and delivery are read as nullable; any
    // other order state skips resources and returns a fixed placeholder.
    return when (status.orderStatus) {
        DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code -> {
            // A missing payment or payRestTime counts as 0, and integer division truncates, so
            // 90500 ms becomes 90 seconds.
            context.getString(R.string.delivery_remaining_time, getCountDownText((payment?.payRestTime?.toLong() ?: 0) / 1000))
        }
        DeliveryOrderData.OrderStatus.PAYMENT_DONE.code,
        DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code,
        DeliveryOrderData.OrderStatus.DELIVERING.code -> {
            // All three active states count down the delivery's bffRemainingTime instead of the
            // payment timer; a null value again becomes 0.
            context.getString(R.string.delivery_remaining_time, getCountDownText((delivery?.bffRemainingTime?.toLong() ?: 0) / 1000))
        }
        else -> {
            "-:-"
        }
    }
}

/**
 * Takes a millisecond value from the caller instead of the card's fields and does not look at
 * order status; it truncates to whole seconds the same way.
 */
fun DeliveryOrderForHomeCard.getRemainingTimeText(context: Context, time: Long): String =
    context.getString(R.string.delivery_remaining_time, getCountDownText(time / 1000))

/**
 * Maps one-to-one in list order, copying seven fields unchanged; an empty list gives an empty
 * list.
 */
fun List<DeliveryDiscountInfo>.toDiscountItems() : List<DiscountData> {
    return this.map {
        DiscountData(
                type = it.type,
                title = it.title,
                value = it.value,
                normalFeeValueColor = it.normalFeeValueColor,
                decorateValue = it.decorateValue,
                decorateText = it.decorateText,
                tipType = it.tipType
        )
    }
}
