package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import j.c.a.c.a
import app.util2.toBooleanOrFalse

class CanFinishGroupOrderMapper<I, O> : a {

    /**
     * Null input or a missing group order status counts as false.
     */
    override fun apply(input: Any?): Any {
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.groupOrderStatus?.canFinishGroupOrder().toBooleanOrFalse()
    }
}
