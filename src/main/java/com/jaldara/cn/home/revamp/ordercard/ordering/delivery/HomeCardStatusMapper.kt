/*
 * Exposes the home card status string of a pending delivery order, or null for a null order.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

class HomeCardStatusMapper : Function<DeliveryPendingOrderModel?, String?> {
    override fun apply(m: DeliveryPendingOrderModel?): String? {
        return m?.homeCardStatus
    }
}
