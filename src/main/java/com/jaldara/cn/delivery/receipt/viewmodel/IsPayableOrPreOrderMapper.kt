/*
 * True when the order awaits payment or is a pre-order. Either alone is enough, and pre-orders
 * pass whatever their status.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

class IsPayableOrPreOrderMapper<I, O> : Function<DeliveryOrderData?, Boolean> {
    override fun apply(input: DeliveryOrderData?): Boolean {
        return (input?.status?.orderStatus == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code
                || input?.isPreOrder().toBooleanOrFalse())
    }
}
