/*
 * Maps an order's recommendBar to a JoinToGroupEntry, passing icon, title, content, button and
 * deeplink in that order.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry

class RecommendBarMapper<I, O> : Function<Any?, Any?> {
    override fun apply(o: Any?): Any? {
        val deliveryOrderData = o as DeliveryOrderData?
        return deliveryOrderData?.run {
            recommendBar?.run {
                JoinToGroupEntry(icon, title, content, button, deeplink)
            }
        }
    }
}
