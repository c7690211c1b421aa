package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import j.c.a.c.a
import app.util2.intOrZero

class ProductPriceMapper<I, O> : a {

    /**
     * Any null along the chain, including null input, yields 0.
     */
    override fun apply(input: Any?): Any {
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.cartInfo?.myOrder?.productInfo?.productPrice.intOrZero()
    }
}
