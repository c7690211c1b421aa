/*
 * Calls initEnumValue on one order and passes the same object on down the stream.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.DeliveryOrder

import io.reactivex.functions.Function

internal object OrderDetailInitializer : Function<DeliveryOrder, DeliveryOrder> {
    override fun apply(it: DeliveryOrder): DeliveryOrder {
        it.initEnumValue()
        return it
    }
}
