/*
 * Success handler that forwards the loaded DeliveryProduct to the given onSuccess callback,
 * dropping the key argument.
 */
package com.jaldara.cn.delivery.group.viewmodel

import com.jaldara.cn.delivery.common.model.DeliveryProduct
import kotlin.jvm.functions.Function2

private class ProductSuccessHandler(private val onSuccess:(data:DeliveryProduct)->Unit):Function2<String, DeliveryProduct, Unit> {
    override fun invoke(key: String, data: DeliveryProduct) = onSuccess(data)
}
