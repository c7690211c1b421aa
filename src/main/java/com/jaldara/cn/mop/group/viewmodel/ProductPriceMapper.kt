/*
 * Maps a possibly null PickupGroupCart to cartInfo.myOrder.productInfo.productPrice, with any null
 * link in the chain handed to intOrZero.
 */
package com.jaldara.cn.mop.group.viewmodel

import com.jaldara.cn.mop.common.entry.PickupGroupCart
import androidx.arch.core.util.Function
import app.util2.intOrZero

class ProductPriceMapper<I, O> : Function<Any?, Any?> {

    override fun apply(input: Any?): Any {
        val pickupGroupCart = input as PickupGroupCart?
        return pickupGroupCart?.cartInfo?.myOrder?.productInfo?.productPrice.intOrZero()
    }
}
