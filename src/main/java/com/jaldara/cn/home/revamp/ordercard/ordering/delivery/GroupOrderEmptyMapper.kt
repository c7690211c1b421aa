/*
 * True only when the order has a non-blank group order code and a null or blank good-coffee
 * background URL; a null order gives false.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel

class GroupOrderEmptyMapper : Function<DeliveryPendingOrderModel?, Boolean> {
    override fun apply(m: DeliveryPendingOrderModel?): Boolean {
        return (m?.groupOrder?.code.isNullOrBlank().not() && m?.goodCoffee?.backgroundUrl.isNullOrBlank())
    }
}
