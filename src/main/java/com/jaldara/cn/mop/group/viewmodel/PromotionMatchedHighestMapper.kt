package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import j.c.a.c.a
import app.util2.toBooleanOrFalse

class PromotionMatchedHighestMapper<I, O> : a {

    /**
     * Null input, or any missing link in the chain, yields false.
     */
    override fun apply(input: Any?): Any {
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.cartInfo?.promotionHint?.matchedHighest().toBooleanOrFalse()
    }
}
