/*
 * Reads the total product quantity of my order from a nullable group cart, through intOrZero when
 * any link is null.
 */
package com.jaldara.cn.delivery.group.viewmodel

import androidx.arch.core.util.Function
import app.util2.intOrZero
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart

class TotalProductQtyMapper : Function<DeliveryGroupCart?, Int> {
    override fun apply(input: DeliveryGroupCart?) = input?.cartInfo?.myOrder?.productInfo?.totalProductQty.intOrZero()
}
