/*
 * Turns an order-detail and delivery-info pair into a cold-chain Boolean, reading only the
 * delivery-info half.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.delivery.model.DeliveryInfo

class ColdChainFlagMapper<I, O> : Function<Pair<DeliveryOrderData?, DeliveryInfo?>?, Boolean> {
    override fun apply(input: Pair<DeliveryOrderData?, DeliveryInfo?>?): Boolean {
        val isColdChainInfo = input?.second
        // A null pair or missing delivery info gives a null receiver before toBooleanOrFalse is
        // applied.
        return isColdChainInfo?.isColdChain.toBooleanOrFalse()
    }
}
