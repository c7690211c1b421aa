/*
 * Takes the box temperature from a pending delivery order so a LiveData map can expose it, giving
 * null for a null order.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import com.jaldara.cn.drarovan.model.BoxTemperature
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

class BoxTemperatureMapper: Function<DeliveryPendingOrderModel?, BoxTemperature?> {
    override fun apply(m: DeliveryPendingOrderModel?): BoxTemperature? {
        return m?.boxTemperature
    }
}
