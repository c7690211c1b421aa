/*
 * Calls initEnumValue on each order in place and passes the same list object downstream.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.mop.PickupOrderList

import io.reactivex.functions.Function

object PickupOrderListMapper : Function<PickupOrderList, PickupOrderList> {
    override fun apply(list: PickupOrderList): PickupOrderList {
        // A null orders list counts as empty, so nothing runs.
        for (it in list.orders.orEmpty()) {
            it.initEnumValue()
        }
        return list
    }
}
