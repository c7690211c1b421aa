/*
 * Shows the active contact-rider entry only for a non-pre-order that is neither completed nor
 * cancelled and whose properties enable the entry.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

class ShowContactRiderActiveMapper<I, O> : Function<DeliveryOrderData?, Boolean> {
    override fun apply(input: DeliveryOrderData?): Boolean {
        val isNotPreOrder = !input?.isPreOrder().toBooleanOrFalse()
        // Any other status passes, including unpaid ones. Completed orders are left to
        // ShowContactRiderCompletedMapper, so the two mappers are never true together.
        val isStillInDelivering = input?.status?.orderStatus != DeliveryOrderData.OrderStatus.COMPLETED.code
                && input?.status?.orderStatus != DeliveryOrderData.OrderStatus.CANCELLED.code
        val isContactRiderShowedByBackend = input?.properties?.showContactRiderEntry.toBooleanOrFalse()
        return isNotPreOrder && isStillInDelivering && isContactRiderShowedByBackend
    }
}
