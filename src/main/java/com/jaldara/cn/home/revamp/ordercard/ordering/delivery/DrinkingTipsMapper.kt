/*
 * Returns the drinking tips of a pending delivery order for a LiveData map; unlike most other
 * mappers here, it takes a non-null order.
 */
package com.jaldara.cn.home.revamp.ordercard.ordering.delivery

import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.common.model.DeliveryPendingOrderModel
import com.jaldara.cn.delivery.common.model.DrinkingTips

class DrinkingTipsMapper: Function<DeliveryPendingOrderModel, DrinkingTips?>{
    override fun apply(m: DeliveryPendingOrderModel): DrinkingTips? {
        return m.drinkingTips
    }
}
