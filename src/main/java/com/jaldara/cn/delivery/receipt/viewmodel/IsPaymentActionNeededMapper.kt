/*
 * Returns true for unpaid orders with time left to pay, for paid, store-confirmed or delivering
 * orders, and for any pre-order.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

class IsPaymentActionNeededMapper<I, O> : Function<DeliveryOrderData?, Boolean> {
    override fun apply(input: DeliveryOrderData?): Boolean {
        // payRestTime must be above zero. For example, a WAITING_PAYMENT order with a rest time of
        // 0 gives false unless it is a pre-order.
        return (input?.status?.orderStatus == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code
                && input.payment?.payRestTime.intOrZero() > 0)
                || input?.status?.orderStatus == DeliveryOrderData.OrderStatus.PAYMENT_DONE.code
                || input?.status?.orderStatus == DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code
                || input?.status?.orderStatus == DeliveryOrderData.OrderStatus.DELIVERING.code
                || input?.isPreOrder().toBooleanOrFalse()
    }
}
