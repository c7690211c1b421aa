/*
 * True when the order carries a non-blank good-coffee background URL; a null order or missing URL
 * gives false.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

class HasBackgroundMapper : Function<DeliveryPendingOrderModel?, Boolean> {
    override fun apply(m: DeliveryPendingOrderModel?): Boolean {
        return m?.goodCoffee?.backgroundUrl.isNullOrBlank().not()
    }
}
