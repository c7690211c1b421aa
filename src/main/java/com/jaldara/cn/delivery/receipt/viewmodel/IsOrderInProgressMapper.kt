/*
 * Decides whether an order is in progress: it must not be a pre-order and must be in one of three
 * active statuses.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

class IsOrderInProgressMapper<I, O> : Function<DeliveryOrderData?, Boolean> {
    override fun apply(input: DeliveryOrderData?): Boolean {
        // Pre-orders are excluded even when their status is PAYMENT_DONE, STORE_CONFIRMED or
        // DELIVERING.
        return !(input?.isPreOrder().toBooleanOrFalse())
                && (input?.status?.orderStatus == DeliveryOrderData.OrderStatus.PAYMENT_DONE.code
                || input?.status?.orderStatus == DeliveryOrderData.OrderStatus.STORE_CONFIRMED.code
                || input?.status?.orderStatus == DeliveryOrderData.OrderStatus.DELIVERING.code)
    }
}
