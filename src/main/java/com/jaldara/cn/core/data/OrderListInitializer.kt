/*
 * Calls initEnumValue on every order in place, then returns the same list object.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.DeliveryOrderList

import io.reactivex.functions.Function

internal object OrderListInitializer : Function<DeliveryOrderList, DeliveryOrderList> {
    override fun apply(it: DeliveryOrderList): DeliveryOrderList {
        it.orders.forEach {
            it.initEnumValue()
        }
        return it
    }
}
