/*
 * Returns the group order status's slaveInfo, or null whenever the cart or status is null; no
 * default is substituted.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import androidx.arch.core.util.Function

class SlaveInfoMapper<I, O> : Function<Any?, Any?> {

    override fun apply(input: Any?): Any? {
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.groupOrderStatus?.slaveInfo
    }
}
