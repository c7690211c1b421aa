/*
 * Shows the contact-rider entry for completed orders. It is true only for a non-pre-order whose
 * status is COMPLETED and whose properties enable the entry.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData

class ShowContactRiderCompletedMapper<I, O> : Function<DeliveryOrderData?, Boolean> {
    override fun apply(input: DeliveryOrderData?): Boolean {
        val isNotPreOrder = !input?.isPreOrder().toBooleanOrFalse()
        val isCompleted = input?.status?.orderStatus == DeliveryOrderData.OrderStatus.COMPLETED.code
        val isContactRiderShowedByBackend = input?.properties?.showContactRiderEntry.toBooleanOrFalse()
        // Cancelled orders fail here and in ShowContactRiderActiveMapper, so they show neither
        // entry.
        return isNotPreOrder && isCompleted && isContactRiderShowedByBackend
    }
}
