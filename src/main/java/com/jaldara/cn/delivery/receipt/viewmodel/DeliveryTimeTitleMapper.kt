/*
 * Chooses the title above the delivery time. Pre-orders and orders awaiting payment each get a
 * title, and every other state gets a blank one.
 */
package com.jaldara.cn.delivery.receipt.viewmodel

import androidx.arch.core.util.Function
import app.util2.getLocalizedString
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.common.model.DeliveryOrderData
import com.jaldara.cn.mod.R

class DeliveryTimeTitleMapper<I, O> : Function<DeliveryOrderData?, String?> {
    override fun apply(input: DeliveryOrderData?): String? {
        return if (input?.isPreOrder().toBooleanOrFalse()) {
            // A title supplied on the pre-order card wins. Otherwise the localized
            // expected-delivery-time string is used.
            input?.preOrder?.card?.deliveryTimeTitle
                ?: getLocalizedString(R.string.mod_pre_order_status_detail_expected_delivery_time)
        } else if (input?.status?.orderStatus == DeliveryOrderData.OrderStatus.WAITING_PAYMENT.code) {
            // Reached only for non-pre-orders awaiting payment. Any other case returns an empty
            // string, never null.
            getLocalizedString(R.string.time_remaining)
        } else
            ""
    }
}
