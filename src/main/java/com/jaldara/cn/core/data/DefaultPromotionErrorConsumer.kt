/*
 * Reports any error to the callback as a null promotion and does not rethrow it.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.DeliveryPromotion

import io.reactivex.functions.Consumer

internal class DefaultPromotionErrorConsumer(private val callback: (DeliveryPromotion?) -> Unit) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        callback(null)
    }
}
