/*
 * Maps a possibly null PickupGroupCart to its group order status's canFinishGroupOrder flag,
 * normalised through toBooleanOrFalse.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse

class CanFinishGroupOrderMapper<I, O> : Function<Any?, Any?> {

    override fun apply(input: Any?): Any {
        // A non-null input of another type throws ClassCastException; null flows through the safe
        // calls.
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.groupOrderStatus?.canFinishGroupOrder().toBooleanOrFalse()
    }
}
